package com.mancj.materialsearchbar;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialSearchBar (com.mancj:MaterialSearchBar, a widget library no registry
 * serves): a search bar built in code, with no resources of its own.
 *
 * <p>While search is off, the bar shows a placeholder text (the hint) and, in speech mode, a speech
 * button. A click on the bar turns search on: the placeholder gives way to a text field and a back
 * button. The back button turns search off again and clears the text. The keyboard's search key
 * confirms the text. The listener hears each of these.
 */
public class MaterialSearchBar extends RelativeLayout {

    public static final int BUTTON_SPEECH = 1;
    public static final int BUTTON_BACK = 3;

    private final ImageButton backButton;
    private final TextView placeHolder;
    private final EditText searchEdit;
    private final ImageButton speechButton;

    private OnSearchActionListener onSearchActionListener;
    private boolean speechMode;
    private boolean searchEnabled;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);

        backButton = addButton(context, android.R.drawable.ic_menu_close_clear_cancel, "Back",
                ALIGN_PARENT_START);
        backButton.setOnClickListener(v -> {
            disableSearch();
            if (onSearchActionListener != null) {
                onSearchActionListener.onButtonClicked(BUTTON_BACK);
            }
        });

        speechButton = addButton(context, android.R.drawable.ic_btn_speak_now, "Speech",
                ALIGN_PARENT_END);
        speechButton.setOnClickListener(v -> {
            if (onSearchActionListener != null) {
                onSearchActionListener.onButtonClicked(BUTTON_SPEECH);
            }
        });

        placeHolder = new TextView(context);
        placeHolder.setId(View.generateViewId());
        LayoutParams placeHolderParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        placeHolderParams.addRule(CENTER_VERTICAL);
        addView(placeHolder, placeHolderParams);

        searchEdit = new EditText(context);
        searchEdit.setId(View.generateViewId());
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setVisibility(GONE);
        searchEdit.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onSearchActionListener != null) {
                    onSearchActionListener.onSearchConfirmed(searchEdit.getText());
                }
                return true;
            }
            return false;
        });
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        editParams.addRule(END_OF, backButton.getId());
        editParams.addRule(START_OF, speechButton.getId());
        editParams.addRule(CENTER_VERTICAL);
        addView(searchEdit, editParams);

        setOnClickListener(v -> enableSearch());
        placeHolder.setOnClickListener(v -> enableSearch());
    }

    /** Adds a hidden image button, vertically centred at the given end of the bar. */
    private ImageButton addButton(Context context, int image, String description, int side) {
        ImageButton button = new ImageButton(context);
        button.setId(View.generateViewId());
        button.setImageResource(image);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setContentDescription(description);
        button.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(side);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    public void setOnSearchActionListener(OnSearchActionListener onSearchActionListener) {
        this.onSearchActionListener = onSearchActionListener;
    }

    /** Raises the bar by the given number of dp. */
    public void setCardViewElevation(int elevation) {
        setElevation(elevation * getResources().getDisplayMetrics().density);
    }

    /** The text shown in the empty field, and on the placeholder while search is off. */
    public void setHint(CharSequence hint) {
        searchEdit.setHint(hint);
        placeHolder.setText(hint);
    }

    public TextView getPlaceHolderView() {
        return placeHolder;
    }

    /** Whether the speech button shows while search is off. */
    public void setSpeechMode(boolean speechMode) {
        this.speechMode = speechMode;
        updateViews();
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        searchEdit.addTextChangedListener(textWatcher);
    }

    public String getText() {
        return searchEdit.getText().toString();
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }

    /** Shows the text field and focuses it; nothing when search is already on. */
    public void enableSearch() {
        if (searchEnabled) {
            return;
        }
        searchEnabled = true;
        updateViews();
        searchEdit.requestFocus();
        if (onSearchActionListener != null) {
            onSearchActionListener.onSearchStateChanged(true);
        }
    }

    /** Clears and hides the text field; nothing when search is already off. */
    public void disableSearch() {
        if (!searchEnabled) {
            return;
        }
        searchEnabled = false;
        searchEdit.setText("");
        updateViews();
        if (onSearchActionListener != null) {
            onSearchActionListener.onSearchStateChanged(false);
        }
    }

    private void updateViews() {
        searchEdit.setVisibility(searchEnabled ? VISIBLE : GONE);
        backButton.setVisibility(searchEnabled ? VISIBLE : GONE);
        placeHolder.setVisibility(searchEnabled ? GONE : VISIBLE);
        speechButton.setVisibility(speechMode && !searchEnabled ? VISIBLE : GONE);
    }

    public interface OnSearchActionListener {

        /** Search was turned on (true) or off (false). */
        void onSearchStateChanged(boolean enabled);

        /** The keyboard's search key was pressed with this text. */
        void onSearchConfirmed(CharSequence text);

        /** BUTTON_SPEECH or BUTTON_BACK was clicked. */
        void onButtonClicked(int buttonCode);
    }
}
