/*
 * Bottom sheet with a text box and a send icon for typing one chat message. The host must register
 * a CustomInterface through setIClickListener before the send icon is tapped, because non-empty
 * text is passed straight to that callback. After the callback the box is cleared and the sheet
 * dismisses itself. Empty input only shows a toast and keeps the sheet open.
 */
package com.talrolor.ayoblajar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectListBottomSheetAdapter;

import java.util.List;
import java.util.Objects;

public class ChatBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private String subjectId;
    private String subjectName;
    List<Channel> channelList;
    private String subjectType;
    private SubjectListBottomSheetAdapter subjectListBottomSheetAdapter;
    CustomInterface customInterface;

    public void setIClickListener(CustomInterface iClickListener){
        this.customInterface = iClickListener;
    }

    public interface CustomInterface {
    void callbackMethod(String message);
    }

    /**
     * Attaches an empty arguments bundle; the fragment takes no parameters.
     */
    public static ChatBottomSheetDialogFragment newInstance() {
        ChatBottomSheetDialogFragment fragment = new ChatBottomSheetDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_bottom_sheet, container, false);
        final AppCompatEditText edtMessage = rootView.findViewById(R.id.edt_message);
        AppCompatImageView imgSendMessage = rootView.findViewById(R.id.img_send_message);
        // Posted so the caret moves to the end of any existing text only after the view is
        // attached.
        edtMessage.post(new Runnable() {
            @Override
            public void run() {
                edtMessage.setSelection(Objects.requireNonNull(edtMessage.getText()).length());
            }
        });

        imgSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Only an empty string is refused; whitespace-only text counts as a message and is
              // sent.
              if (!edtMessage.getText().toString().isEmpty()) {
                  customInterface.callbackMethod(edtMessage.getText().toString());
                  edtMessage.setText("");
                  dismiss();
              }else {
                  Toast.makeText(getActivity(),"Enter any message ",Toast.LENGTH_SHORT).show();
              }
            }
        });
        return rootView;
    }
}
