package app.common.data.model.auth
