package app.common.data.model
