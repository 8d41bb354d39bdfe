package app.common.core.analytics.base
