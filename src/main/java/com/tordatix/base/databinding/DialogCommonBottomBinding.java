/*
 * Holds typed references to the views of dialog_common_bottom. inflate builds the LinearLayout
 * root with no parent. The constructor looks up each child by id once, so callers use the fields
 * instead of calling findViewById.
 */
package com.tordatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordatix.base.R;

/**
 * View binding of the dialog_common_bottom layout.
 */
public final class DialogCommonBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View btnCancel;
    @NonNull
    public final View btnConfirm;
    @NonNull
    public final TextView tvAction;

    private DialogCommonBottomBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout must contain all five ids; findViewById returns null for a missing one, and
        // the @NonNull field would then hold null.
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvContent = rootView.findViewById(R.id.tv_content);
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
        this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
        this.tvAction = rootView.findViewById(R.id.tv_action);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires a LinearLayout root; with a null parent, the root's XML layout params
        // are not applied until the view is attached.
        return new DialogCommonBottomBinding((LinearLayout) inflater.inflate(R.layout.dialog_common_bottom, null, false));
    }
}
