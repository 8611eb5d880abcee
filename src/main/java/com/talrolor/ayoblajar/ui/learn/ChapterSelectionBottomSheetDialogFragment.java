/*
 * A bottom sheet that lists chapters and reports the one the user taps. newInstance stores the
 * list in the fragment arguments, onCreate reads it back, and onCreateView puts it into a
 * ChapterListAdapter. A tap marks only that chapter as selected, sends its name, id and an empty
 * type to CustomInterface, and dismisses the sheet. The callback is called without a null check,
 * so setIClickListener must be called before the user can tap.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectlanding.ChapterListAdapter;

import java.io.Serializable;
import java.util.List;

public class ChapterSelectionBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * chapterId, chapterName and chapterType hold the last chapter picked; they are written just
     * before the callback receives them.
     */
    private String chapterId;
    private ChapterListAdapter chapterListBottomSheetAdapter;
    private String chapterName;
    List<Playlist> chapterList;
    private String chapterType;
    CustomInterface customInterface;

    public interface CustomInterface {
        void callbackMethod(String str, String str2, String str3);
    }

    public void setIClickListener(CustomInterface customInterface) {
        this.customInterface = customInterface;
    }

    /**
     * The list goes into the arguments Bundle, so it has to be Serializable at runtime (an
     * ArrayList is), or the cast fails here. Keeping it in the arguments lets the sheet rebuild
     * its list when the fragment is recreated.
     */
    public static ChapterSelectionBottomSheetDialogFragment newInstance(List<Playlist> masterChapterList) {
        ChapterSelectionBottomSheetDialogFragment fragment = new ChapterSelectionBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("playlistList", (Serializable) masterChapterList);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2 is DialogFragment.STYLE_NO_FRAME; setStyle takes effect only when called before the
        // dialog is created, which is why it runs in onCreate.
        setStyle(2, R.style.AppBottomSheetDialogTheme);
        this.chapterList = (List) getArguments().getSerializable("playlistList");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_chapter_selection, container, false);
        SmartRecyclerView rvChapters = (SmartRecyclerView) view.findViewById(R.id.rv_chapters);
        this.chapterListBottomSheetAdapter = new ChapterListAdapter(getActivity());
        rvChapters.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvChapters.setHasFixedSize(true);
        rvChapters.setAdapter(this.chapterListBottomSheetAdapter);
        AppCompatImageView imgCross = (AppCompatImageView) view.findViewById(R.id.img_cross);
        // With a null or empty list the sheet stays empty, and neither the item listener nor the
        // close-icon listener is attached.
        if (this.chapterList != null && this.chapterList.size() > 0) {
            this.chapterListBottomSheetAdapter.addItems(this.chapterList);
            this.chapterListBottomSheetAdapter.notifyDataSetChanged();
            this.chapterListBottomSheetAdapter.setIClickListener(new ChapterListAdapter.CollectionItemClickListener() {
                public void onClickAction(View clickedView, Playlist playlist) {
                    ChapterSelectionBottomSheetDialogFragment.this.chapterName = playlist.getName();
                    ChapterSelectionBottomSheetDialogFragment.this.chapterId = playlist.getId();
                    // The type passed back from this sheet is always the empty string.
                    ChapterSelectionBottomSheetDialogFragment.this.chapterType = "";
                    // Mark only the chosen chapter as selected
                    for (int i = 0; i < ChapterSelectionBottomSheetDialogFragment.this.chapterListBottomSheetAdapter.getDataList().size(); i++) {
                        Playlist item = (Playlist) ChapterSelectionBottomSheetDialogFragment.this.chapterListBottomSheetAdapter.getDataList().get(i);
                        if (playlist.getId().equals(item.getId())) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }
                    // The refresh redraws the new selection before the callback runs and the sheet
                    // is dismissed.
                    ChapterSelectionBottomSheetDialogFragment.this.chapterListBottomSheetAdapter.notifyDataSetChanged();
                    ChapterSelectionBottomSheetDialogFragment.this.customInterface.callbackMethod(
                            ChapterSelectionBottomSheetDialogFragment.this.chapterName,
                            ChapterSelectionBottomSheetDialogFragment.this.chapterId,
                            ChapterSelectionBottomSheetDialogFragment.this.chapterType);
                    ChapterSelectionBottomSheetDialogFragment.this.dismiss();
                }
            });
            // The close icon only dismisses; it sends no callback.
            imgCross.setOnClickListener(new View.OnClickListener() {
                public void onClick(View clickedView) {
                    ChapterSelectionBottomSheetDialogFragment.this.dismiss();
                }
            });
        }
        return view;
    }
}
