package app.common.data.model.nationalities

/**
 * The code lists of codes/list, by the id the server gives each list.
 */
enum class CodeType(val value: String) {
    Nationalities("5"),
    DeleteAccountReasons("delete_account_reasons"),
    CategoryFilter("category_filter"),
}
