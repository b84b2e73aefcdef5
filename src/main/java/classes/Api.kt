/*
 * Builds the mail-send and response-fetch endpoint URLs by appending paths to the settings' base
 * URL.
 */
package classes

class Api {
    companion object {
        val sendMail = App.settings.BASE_URL + "mail/send/"
        val response = App.settings.BASE_URL + "response/get/"
    }
}
