/*
 * Shows a bundled HTML page chosen by a navigation argument. onCreateView inflates the data-bound
 * layout and keeps the binding. onViewCreated then reads the filename argument and appends .html.
 * It reads that asset to a string through getHtmlFromAsset and loads the text into the layout's
 * WebView with JavaScript enabled. The binding must exist before onViewCreated uses it, which
 * holds because the fragment lifecycle calls onCreateView first.
 */
package co.rensaren.cinder.ui.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.databinding.FragmentHtmlBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.NullEscaper;

import com.google.firebase.database.annotations.NotNull;

import java.io.IOException;

public class HtmlFragment extends Fragment implements Injectable {

    private static final String TAG = HtmlFragment.class.getName();

    private AutoClearedValue<FragmentHtmlBinding> binding;

    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private WebView webViewForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHtmlBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_html,
                        container, false, dataBindingComponent);
        this.binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The chain turns the fragment arguments into an asset name; for example, a filename
        // argument of intro becomes intro.html. The title argument is not used on this screen.
        String filename = NullEscaper.base(getArguments())
                .ifNotNull(HtmlFragmentArgs::fromBundle)
                .ifNotNull(HtmlFragmentArgs::getFilename)
                .ifNotNull(input -> String.format("%s.html", input))
                .evaluate();

        // The WebView is set up and loaded only when CinderUtil.isNullOrEmpty reports false for
        // the derived name; otherwise the view stays as inflated.
        if (!CinderUtil.isNullOrEmpty(filename)) {
            webViewForm = binding.get().webView;
            WebSettings settings = webViewForm.getSettings();

            settings.setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            webViewForm.setWebViewClient(new WebViewClient());
            // The asset folder is the base URL, so relative paths inside the page, such as images
            // or stylesheets, resolve against files bundled in the app's assets.
            webViewForm.loadDataWithBaseURL("file:///android_asset/", getHtmlFromAsset(filename), "text/html", "UTF-8", null);
        }
    }

    /**
     * Opens the named asset and reads it to a string with CinderUtil.readStream. If opening throws
     * IOException, the stack trace is printed and null is passed on in place of a stream.
     */
    private String getHtmlFromAsset(String filename) {
        String html = NullEscaper.base(getContext())
                .ifNotNull(Context::getAssets)
                .ifNotNull(assets -> {
                    try {
                        return assets.open(filename);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return null;
                }).ifNotNull(CinderUtil::readStream).evaluate();

        return html;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
