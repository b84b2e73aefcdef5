/*
 * A singleton HTTP client that sends blocking requests with HttpURLConnection, so calls must run
 * off the main thread. POST wraps its JSONObject in a one-element JSON array and, in secure mode,
 * passes it through Crypt.encrypt with App.settings.ENCRYPTION_KEY. Every reply is read in full,
 * run through Crypt.decrypt in secure mode, and parsed as a JSON array reduced to its first
 * element. That element becomes a Gson object in POST and GET, or stays a raw string in FILE. The
 * mutable flags and headers map are shared by all callers, so changing them affects every later
 * request.
 */
package classes

import android.util.Base64

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

object Request {

    /**
     * When true, the URL, the body and both forms of the reply are logged through Timber at error
     * level.
     */
    var verbose = false
    /**
     * This picks the Content-Type and whether bodies and replies go through Crypt, so it must
     * match what the server sends back or parsing fails.
     */
    var secure = true
    /**
     * When true, a Basic Authorization header built from App.settings.HTTP_USER and HTTP_PWD is
     * sent.
     */
    var useAuthorization = true

    /**
     * Only POST and GET apply these, after Content-Type, so an entry of the same name replaces it;
     * Cache-Control is set afterward and overrides any entry here.
     */
    var headers = mapOf<String, String>()

    /**
     *  @url the URL for post request
     *  @data the [JSONObject] body
     *  @responseObject type of object for return
     */
    fun <T> POST(url: String, data: JSONObject, responseObject: Class<T>): T {
        // The single-element array mirrors the reply format, where element 0 is taken as the
        // result.
        val dataArr = JSONArray()
        dataArr.put(data)
        if (verbose) Timber.e("URL: $url")
        // The !! makes a null from Crypt.encrypt throw NullPointerException instead of sending an
        // empty body.
        val dataStr = if (secure) Crypt.encrypt(dataArr.toString(), App.settings.ENCRYPTION_KEY)!! else dataArr.toString()
        if (verbose)  Timber.e("Body: $dataStr")
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        // add authentication data
        if (useAuthorization) {
            val authStr = App.settings.HTTP_USER + ":" + App.settings.HTTP_PWD
            // NO_WRAP keeps the Base64 text on one line, as a line break would break the header;
            // user a and password b give "a:b", sent as "Basic YTpi".
            val authEncoded = Base64.encodeToString(authStr.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            urlConnection.setRequestProperty("Authorization", "Basic $authEncoded")
        }
        if (secure) {
            urlConnection.setRequestProperty("Content-Type", "text/secure; charset=utf-8")
        } else {
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        for (header in headers) urlConnection.setRequestProperty(header.key, header.value)
        urlConnection.setRequestProperty("Cache-Control", "no-cache")
        // Ten seconds for connecting; no read timeout is set here.
        urlConnection.connectTimeout = 10000
        urlConnection.defaultUseCaches = false
        urlConnection.useCaches = false
        urlConnection.requestMethod = "POST"
        urlConnection.doOutput = true
        // Opening outputStream connects, so every request property must be set before this line.
        val osw = OutputStreamWriter(urlConnection.outputStream)
        // No charset is given to the writer, so the platform default encodes the body.
        osw.write(dataStr)
        osw.flush()
        // Replies other than 200 are read from errorStream and go through the same decrypting and
        // parsing, so error bodies must also be a JSON array in the current mode or a
        // JSONException is thrown.
        val stream = if (urlConnection.responseCode == 200) urlConnection.inputStream else urlConnection.errorStream
        // read response data
        return BufferedReader(InputStreamReader(stream)).use { reader ->
            val buffer = StringBuffer()
            var inputLine = reader.readLine()
            // Lines are appended without their line breaks, so a multi-line reply becomes one
            // string.
            while (inputLine != null) {
                buffer.append(inputLine)
                inputLine = reader.readLine()
            }
            reader.close()
            if (verbose) Timber.e("Res: $buffer")
            // Plain-mode example: a reply of [{"ok":true}] yields the string {"ok":true}; an empty
            // array makes get(0) throw.
            val responseStr = if (secure) JSONArray(Crypt.decrypt(buffer.toString(), App.settings.ENCRYPTION_KEY)).get(0).toString() else JSONArray(buffer.toString()).get(0).toString()
            if (verbose) Timber.e("Res: $responseStr")
            // Gson fills fields of responseObject by name, and fields absent from the JSON are
            // left unset.
            Gson().fromJson(responseStr, responseObject)
        }
    }

    /**
     *  @url the URL for get request
     *  @responseObject type of object for return
     */
    fun <T> GET(url: String, responseObject: Class<T>): T {
        if (verbose) Timber.e("URL: $url")
        // No body is written, so the connection is first made when responseCode is read below.
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        // add authentication data
        if (useAuthorization) {
            val authStr = App.settings.HTTP_USER + ":" + App.settings.HTTP_PWD
            val authEncoded = Base64.encodeToString(authStr.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            urlConnection.setRequestProperty("Authorization", "Basic $authEncoded")
        }
        if (secure) {
            urlConnection.setRequestProperty("Content-Type", "text/secure; charset=utf-8")
        } else {
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        for (header in headers) urlConnection.setRequestProperty(header.key, header.value)
        urlConnection.setRequestProperty("Cache-Control", "no-cache")
        urlConnection.connectTimeout = 10000
        urlConnection.defaultUseCaches = false
        urlConnection.useCaches = false
        urlConnection.requestMethod = "GET"
        // Reading responseCode sends the request and blocks until the status line arrives.
        val stream = if (urlConnection.responseCode == 200) urlConnection.inputStream else urlConnection.errorStream
        // read response data
        return BufferedReader(InputStreamReader(stream)).use { reader ->
            val buffer = StringBuffer()
            var inputLine = reader.readLine()
            while (inputLine != null) {
                buffer.append(inputLine)
                inputLine = reader.readLine()
            }
            reader.close()
            if (verbose) Timber.e("Res: $buffer")
            // The reply is unwrapped as in POST: a JSON array whose first element is the result.
            val responseStr = if (secure) JSONArray(Crypt.decrypt(buffer.toString(), App.settings.ENCRYPTION_KEY)).get(0).toString() else JSONArray(buffer.toString()).get(0).toString()
            if (verbose) Timber.e("Res: $responseStr")
            Gson().fromJson(responseStr, responseObject)
        }
    }

    /**
     *  @url the URL for post request
     *  @data the request body as string
     */
    fun FILE(url: String, data: String): String {
        // The data is sent as given, with no array wrapping, no Crypt.encrypt, no verbose logging
        // of the request and no entries from headers, yet the reply is still decrypted in secure
        // mode.
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        // add authentication data
        if (useAuthorization) {
            val authStr = App.settings.HTTP_USER + ":" + App.settings.HTTP_PWD
            val authEncoded = Base64.encodeToString(authStr.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            urlConnection.setRequestProperty("Authorization", "Basic $authEncoded")
        }
        if (secure) {
            urlConnection.setRequestProperty("Content-Type", "text/secure; charset=utf-8")
        } else {
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        urlConnection.connectTimeout = 10000
        urlConnection.setRequestProperty("Cache-Control", "no-cache")
        urlConnection.defaultUseCaches = false
        urlConnection.useCaches = false
        urlConnection.requestMethod = "POST"
        urlConnection.doOutput = true
        val osw = OutputStreamWriter(urlConnection.outputStream)
        osw.write(data)
        osw.flush()
        val stream = if (urlConnection.responseCode == 200) urlConnection.inputStream else urlConnection.errorStream
        // read response data
        return BufferedReader(InputStreamReader(stream)).use { reader ->
            val buffer = StringBuffer()
            var inputLine = reader.readLine()
            while (inputLine != null) {
                buffer.append(inputLine)
                inputLine = reader.readLine()
            }
            reader.close()
            if (verbose) Timber.e("Res: $buffer")
            // The first array element is returned as raw text, and parsing it is left to the
            // caller.
            if (secure) {
                val responseStr = JSONArray(Crypt.decrypt(buffer.toString(), App.settings.ENCRYPTION_KEY)).get(0).toString()
                if (verbose) Timber.e("Res: $responseStr")
                responseStr
            } else {
                val responseStr = JSONArray(buffer.toString()).get(0).toString()
                if (verbose) Timber.e("Res: $responseStr")
                responseStr
            }
        }

    }

}
