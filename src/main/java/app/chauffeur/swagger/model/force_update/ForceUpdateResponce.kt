package app.chauffeur.swagger.model.force_update

/**
 * The result of api/general/app/info; nothing in the app reads its fields yet.
 */
class ForceUpdateResponce
