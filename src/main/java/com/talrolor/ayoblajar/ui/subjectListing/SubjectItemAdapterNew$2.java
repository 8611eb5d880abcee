package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Intent;
import android.view.View;

/**
 * Opens the subject selection screen with TestType "Textbook-Solution". It is started from the
 * adapter's context.
 */
class SubjectItemAdapterNew$2 implements View.OnClickListener {
    final SubjectItemAdapterNew outer;

    SubjectItemAdapterNew$2(SubjectItemAdapterNew adapter) {
        outer = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(SubjectItemAdapterNew.getContext(outer), ExamPreparatinoSubjectSelectionActivity.class);
        intent.putExtra("TestType", "Textbook-Solution");
        SubjectItemAdapterNew.getContext(outer).startActivity(intent);
    }
}
