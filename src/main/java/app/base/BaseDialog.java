package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.models.LogEvents;

import analytics.Analytics;

/**
 * The app's dialogs: the layout of getLayoutId() is inflated through data binding when the dialog is
 * built, so the binding can be read before show(); the hooks initDialog, bindListeners and scaleImage
 * run in that order when the dialog is first shown.
 */
public abstract class BaseDialog<VB extends ViewDataBinding> extends android.app.Dialog {

    private final VB binding;

    public BaseDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }

    public abstract int getLayoutId();

    public abstract void initDialog();

    public abstract void bindListeners();

    public abstract void scaleImage();

    @NonNull
    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        bindListeners();
        scaleImage();
    }

    /**
     * A see-through window as wide as the screen, so the layout's own background and corners show.
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void logEvent(LogEvents event) {
        Analytics.getInstance(getContext()).logEvent(event.name(), null);
    }
}
