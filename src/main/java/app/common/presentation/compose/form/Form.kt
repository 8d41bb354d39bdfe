package app.common.presentation.compose.form

/**
 * Validates its fields together, so each invalid one shows its error.
 */
class Form(private vararg val fields: TextFieldState) {
    fun validate(): Boolean = fields.map { it.validate() }.all { it }
}
