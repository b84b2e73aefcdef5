/*
 * Shows a full-screen WebView loading the url from the "url" extra with JavaScript enabled.
 * Without that extra, the view is hidden and nothing loads.
 */
package activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val b = intent.extras
        val url = b?.getString("url")
        val webView = WebView(this)
        setContentView(webView)

        if (url == null) {
            webView.visibility = View.GONE
            return
        }

        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
    }
}
