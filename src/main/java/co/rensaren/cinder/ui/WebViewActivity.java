package co.rensaren.cinder.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.CinderUtil;

/**
 * Shows the web page of the "URL" extra under the title of the "Title" extra. Callers pass an
 * empty URL when offline; the screen then says so instead of loading.
 */
public class WebViewActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        String title = getIntent().getStringExtra("Title");
        String url = getIntent().getStringExtra("URL");

        if (title != null) {
            setTitle(title);
        }

        WebView webView = findViewById(R.id.web_view);
        TextView offline = findViewById(R.id.web_view_offline);

        if (CinderUtil.isNullOrEmpty(url)) {
            webView.setVisibility(View.GONE);
            offline.setVisibility(View.VISIBLE);
        } else {
            offline.setVisibility(View.GONE);
            webView.getSettings().setJavaScriptEnabled(true);
            // Links open inside this screen rather than in a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }
}
