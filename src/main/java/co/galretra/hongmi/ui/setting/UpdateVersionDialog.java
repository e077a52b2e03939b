/*
 * Shows an update prompt as a title-less dialog with a transparent window background. Callers set
 * the content, the download link and the force flag, and may register a CancelListener, before the
 * dialog is shown, because onCreate and onCreateView read those fields. The update button opens
 * the link in a browser. The cancel button is hidden when an update is forced; otherwise it
 * notifies the listener and dismisses the dialog.
 */
package co.galretra.hongmi.ui.setting;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import co.galretra.hongmi.R;

public class UpdateVersionDialog extends DialogFragment {
    private View rootView;
    private TextView contentView;


    private String title;
    private String content;
    private String updateUrl;
    /**
     * A value of 1 marks a forced update. Any other value, including the default 0, leaves the
     * dialog cancelable with its cancel button shown.
     */
    private int forceUpdate;

    public static UpdateVersionDialog newInstance() {
        UpdateVersionDialog fragment = new UpdateVersionDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is attached, which is why it
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The inflated view is kept across calls. On a later call it is first detached from its
        // old parent, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_update_version_dialog, container);
            contentView = (TextView) rootView.findViewById(R.id.dialog_version_content);

            // forceUpdate is read only when the view is first inflated, so setForceUpdate must be
            // called before then to hide the cancel button.
            if (forceUpdate == 1) {
                rootView.findViewById(R.id.dialog_version_cancel).setVisibility(View.GONE);
            }

            bindListeners();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // The text is set again on every call, so content changed before the view is recreated is
        // shown.
        contentView.setText(content);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a forced update can't be dismissed
        if (forceUpdate == 1) {
            setCancelable(false);
            // A theme of 0 lets DialogFragment choose the default theme for the normal style.
            setStyle(DialogFragment.STYLE_NORMAL, 0);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void bindListeners() {
        rootView.findViewById(R.id.dialog_version_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Without one, the button only dismisses the dialog.
                if (cancelListener != null) cancelListener.onCancel();
                getDialog().dismiss();
            }
        });
        rootView.findViewById(R.id.dialog_version_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update button never dismisses the dialog. A null URL or a missing browser
                // throws inside this block, and that failure is reported with a toast.
                try {
                    Intent intent = new Intent();
                    Uri uri = Uri.parse(updateUrl);
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "打开更新链接失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel();
    }
}
