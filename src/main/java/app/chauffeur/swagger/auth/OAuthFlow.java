/*
 * Lists four OAuth flow names as plain constants with no fields.
 */
package app.chauffeur.swagger.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
