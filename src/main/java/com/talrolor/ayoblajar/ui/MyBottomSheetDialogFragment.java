/*
 * newInstance puts the channel list into the arguments, onCreate reads it back, and onCreateView
 * hands it to a SubjectListBottomSheetAdapter on a vertical SmartRecyclerView. A row tap goes
 * through the adapter's click listener. It moves the selected flag onto the tapped channel, passes
 * that channel's fields to the listener given to setIClickListener, and dismisses the sheet. The
 * listener is a plain field, not part of the arguments. A fragment that the system recreates
 * therefore has no listener until setIClickListener is called again.
 */
package com.talrolor.ayoblajar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectListBottomSheetAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Bottom sheet that lists the grade's subjects (channels), reports the chosen one's display name,
 * id and type through CustomInterface, then closes itself.
 */
public class MyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Rebuilt on every onCreateView, so it only lives as long as the current view.
     */
    private SubjectListBottomSheetAdapter subjectListBottomSheetAdapter;
    /**
     * Read from the arguments in onCreate. Its items are the objects the tap handler compares by
     * reference and marks selected.
     */
    List<Channel> channelList;
    CustomInterface customInterface;

    public interface CustomInterface {
        void callbackMethod(String subjectDisplayName, String subjectId, String type);
    }

    public void setIClickListener(CustomInterface customInterface) {
        this.customInterface = customInterface;
    }

    /**
     * The list travels in the arguments Bundle, as the chapter sheet's does.
     */
    public static MyBottomSheetDialogFragment newInstance(List<Channel> channels) {
        MyBottomSheetDialogFragment fragment = new MyBottomSheetDialogFragment();
        Bundle args = new Bundle();
        // The cast requires channels to be a List class that is also Serializable, such as
        // ArrayList. Any other list makes this cast throw ClassCastException.
        args.putSerializable("channelList", (Serializable) channels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
        // Needs arguments with a "channelList" entry, as newInstance sets them. The unchecked cast
        // assumes that entry holds Channel items.
        channelList = (List<Channel>) getArguments().getSerializable("channelList");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_subject_selection, container, false);
        SmartRecyclerView rvSubjects = rootView.findViewById(R.id.rv_subjects);
        subjectListBottomSheetAdapter = new SubjectListBottomSheetAdapter(getActivity());
        rvSubjects.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvSubjects.setAdapter(subjectListBottomSheetAdapter);
        subjectListBottomSheetAdapter.addItems(channelList);
        subjectListBottomSheetAdapter.notifyDataSetChanged();
        subjectListBottomSheetAdapter.setIClickListener(new SubjectListBottomSheetAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Channel channel) {
                // Only the chosen subject stays marked as selected.
                for (Channel item : channelList) {
                    // Compares by reference. The tapped channel only becomes selected if it is one
                    // of channelList's own objects. Every other item is set to false.
                    item.setSelected(item == channel);
                }
                // With no listener set, a tap still updates the selection and closes the sheet,
                // but reports nothing.
                if (customInterface != null) {
                    // The channel's short description is what the listener receives as the display
                    // name.
                    customInterface.callbackMethod(channel.getShortDescription(), channel.getId(), channel.getType());
                }
                dismiss();
            }
        });

        AppCompatImageView imgCross = rootView.findViewById(R.id.img_cross);
        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross closes the sheet without calling the listener or changing any
                // selection.
                dismiss();
            }
        });
        return rootView;
    }
}
