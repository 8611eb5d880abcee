/*
 * Looks up each widget of the test screen by its resource id and stores it in the matching field
 * of TestActivity, then clears those fields again on request. The constructor does every lookup in
 * one pass, so each listed view must exist in the layout with the stated widget type, or
 * construction fails. unbind is the only other operation and may be called once per instance.
 * After it runs, the activity holds none of these view references. The only state kept between the
 * two is the target reference.
 */
package com.talrolor.ayoblajar.ui.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.github.kexanie.library.MathView;

/**
 * Implements the Unbinder contract, so whoever holds this object can later release the activity's
 * view fields by calling unbind without knowing which fields were set.
 */
public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled. The constructor sets it and unbind resets it to null,
     * where null marks that the bindings are already cleared.
     */
    private TestActivity target;

    /**
     * Convenience constructor that searches the activity's whole window. The decor view is the
     * root of the window, so the content layout must already be set on the activity before this
     * runs, or the first required lookup fails.
     */
    public TestActivity_ViewBinding(TestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup inside source, which may be any root view that contains the layout. Each
     * findRequiredViewAsType call finds the id under source and casts it to the given class. A
     * missing id or a view of another type throws an IllegalStateException whose message includes
     * the quoted field description, so the first failing field stops binding and the fields after
     * it stay unset.
     */
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        // The quoted string is used only in the error message, so it should keep naming the field
        // being assigned when a line is copied or a field renamed.
        target.txtGivenAnswerOfTotalAnswer = Utils.findRequiredViewAsType(source, R.id.txt_given_answer_of_total_answer, "field 'txtGivenAnswerOfTotalAnswer'", AppCompatTextView.class);
        target.llCreatePart = Utils.findRequiredViewAsType(source, R.id.ll_create_part, "field 'llCreatePart'", LinearLayout.class);
        target.llTestPart = Utils.findRequiredViewAsType(source, R.id.ll_test_part, "field 'llTestPart'", LinearLayout.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.txtGoBack = Utils.findRequiredViewAsType(source, R.id.txt_go_back, "field 'txtGoBack'", AppCompatTextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", AppCompatTextView.class);
        target.txtMcqTest = Utils.findRequiredViewAsType(source, R.id.txt_mcq_test, "field 'txtMcqTest'", AppCompatTextView.class);
        target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", AppCompatTextView.class);
        target.llQuestionMain = Utils.findRequiredViewAsType(source, R.id.ll_question_main, "field 'llQuestionMain'", LinearLayout.class);
        target.llQuestionCheckboxMain = Utils.findRequiredViewAsType(source, R.id.ll_question_checkbox_main, "field 'llQuestionCheckboxMain'", LinearLayout.class);
        // These three lists are bound as SmartRecyclerView, so the layout must declare that class
        // for these ids; a plain RecyclerView there would fail the type check.
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", SmartRecyclerView.class);
        target.rvRadioAnswer = Utils.findRequiredViewAsType(source, R.id.rv_radio_answer, "field 'rvRadioAnswer'", SmartRecyclerView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", SmartRecyclerView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", AppCompatButton.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", AppCompatImageView.class);
        target.btnEndTest = Utils.findRequiredViewAsType(source, R.id.btn_end_test, "field 'btnEndTest'", AppCompatButton.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'btnPrevious'", AppCompatImageView.class);
        target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
        target.mathViewQuestion = Utils.findRequiredViewAsType(source, R.id.mathview_question, "field 'mathViewQuestion'", MathView.class);
        target.mathViewCheckQuestion = Utils.findRequiredViewAsType(source, R.id.mathview_check_question, "field 'mathViewCheckQuestion'", MathView.class);
        // The four radio buttons and four check boxes are looked up one by one by their own ids,
        // apart from the RadioGroup bound below, so the layout must contain all nine views.
        target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioBtn1'", RadioButton.class);
        target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioBtn2'", RadioButton.class);
        target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioBtn3'", RadioButton.class);
        target.radioBtn4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioBtn4'", RadioButton.class);
        target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkButton1, "field 'checkBox1'", AppCompatCheckBox.class);
        target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkButton2, "field 'checkBox2'", AppCompatCheckBox.class);
        target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.checkButton3, "field 'checkBox3'", AppCompatCheckBox.class);
        target.checkBox4 = Utils.findRequiredViewAsType(source, R.id.checkButton4, "field 'checkBox4'", AppCompatCheckBox.class);
        target.radioGroupAnswer = Utils.findRequiredViewAsType(source, R.id.radioGroupAnswer, "field 'radioGroupAnswer'", RadioGroup.class);
        target.txtQuestionMsg = Utils.findRequiredViewAsType(source, R.id.txt_question_msg, "field 'txtQuestionMsg'", AppCompatTextView.class);
        // The id begins with txt but the field is a MathView, so the element with this id in the
        // layout must be a MathView for the cast to pass.
        target.mathViewTextbookAnswer = Utils.findRequiredViewAsType(source, R.id.txt_textbook_answer, "field 'mathViewTextbookAnswer'", MathView.class);
        target.txtShowAnswer = Utils.findRequiredViewAsType(source, R.id.txt_show_answer, "field 'txtShowAnswer'", AppCompatTextView.class);
        target.lblNoTestAvailable = Utils.findRequiredViewAsType(source, R.id.lbl_no_test_available, "field 'lblNoTestAvailable'", AppCompatTextView.class);
        target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txtTimer'", AppCompatTextView.class);
        target.llAudioTestInformation = Utils.findRequiredViewAsType(source, R.id.ll_audio_test_information, "field 'llAudioTestInformation'", LinearLayout.class);
        target.llAudioTest = Utils.findRequiredViewAsType(source, R.id.ll_audio_test, "field 'llAudioTest'", LinearLayout.class);
        target.llAudioSelect = Utils.findRequiredViewAsType(source, R.id.ll_audio_select, "field 'llAudioSelect'", LinearLayout.class);
        target.llAudioAnswer = Utils.findRequiredViewAsType(source, R.id.ll_audio_answer, "field 'llAudioAnswer'", LinearLayout.class);
        target.txtMainViewAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtMainViewAnswer'", AppCompatTextView.class);
        target.txtMainviewQuestion = Utils.findRequiredViewAsType(source, R.id.txt_mainview_question, "field 'txtMainviewQuestion'", AppCompatTextView.class);
        target.imgMainviewQuestion = Utils.findRequiredViewAsType(source, R.id.img_mainview_question, "field 'imgMainviewQuestion'", AppCompatImageView.class);
        target.txtMainViewQuestionNumber = Utils.findRequiredViewAsType(source, R.id.txt_question_number, "field 'txtMainViewQuestionNumber'", AppCompatTextView.class);
        target.imgClearAnswer = Utils.findRequiredViewAsType(source, R.id.img_clear_answer, "field 'imgClearAnswer'", AppCompatImageView.class);
        target.imgMainVolume = Utils.findRequiredViewAsType(source, R.id.img_volume, "field 'imgMainVolume'", AppCompatImageView.class);
        target.txtGradeSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_grade_subject_name, "field 'txtGradeSubjectName'", AppCompatTextView.class);
        target.txtChapterTestTitle = Utils.findRequiredViewAsType(source, R.id.txt_chapter_test_title, "field 'txtChapterTestTitle'", AppCompatTextView.class);
        target.txtTestType = Utils.findRequiredViewAsType(source, R.id.txt_test_type, "field 'txtTestType'", AppCompatTextView.class);
        target.txtTotalQuestionNumber = Utils.findRequiredViewAsType(source, R.id.txt_total_question_number, "field 'txtTotalQuestionNumber'", AppCompatTextView.class);
        target.txtTotalDuration = Utils.findRequiredViewAsType(source, R.id.txt_total_duration, "field 'txtTotalDuration'", AppCompatTextView.class);
    }

    /**
     * Releases the view references so the activity stops pointing at its widgets. It is one-shot:
     * this instance cannot bind again.
     */
    @Override
    public void unbind() {
        TestActivity target = this.target;
        // A second call finds target already null and throws, so a double unbind shows up as an
        // error instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the instance is marked as spent, while the
        // local copy is still used below.
        this.target = null;

        // Every field set by the constructor is reset here. A field added to one list must be
        // added to the other, or the activity keeps a stale reference after unbind.
        target.txtGivenAnswerOfTotalAnswer = null;
        target.llCreatePart = null;
        target.llTestPart = null;
        target.llSubmit = null;
        target.txtGoBack = null;
        target.txtDescription = null;
        target.txtMcqTest = null;
        target.txtChapterName = null;
        target.llQuestionMain = null;
        target.llQuestionCheckboxMain = null;
        target.rvAnswer = null;
        target.rvRadioAnswer = null;
        target.rvQuestion = null;
        target.llBack = null;
        target.txtToolbarTitle = null;
        target.progressBar = null;
        target.btnStart = null;
        target.btnNext = null;
        target.btnEndTest = null;
        target.btnPrevious = null;
        target.llWebview = null;
        target.mathViewQuestion = null;
        target.mathViewCheckQuestion = null;
        target.radioBtn1 = null;
        target.radioBtn2 = null;
        target.radioBtn3 = null;
        target.radioBtn4 = null;
        target.checkBox1 = null;
        target.checkBox2 = null;
        target.checkBox3 = null;
        target.checkBox4 = null;
        target.radioGroupAnswer = null;
        target.txtQuestionMsg = null;
        target.mathViewTextbookAnswer = null;
        target.txtShowAnswer = null;
        target.lblNoTestAvailable = null;
        target.txtTimer = null;
        target.llAudioTestInformation = null;
        target.llAudioTest = null;
        target.llAudioSelect = null;
        target.llAudioAnswer = null;
        target.txtMainViewAnswer = null;
        target.txtMainviewQuestion = null;
        target.imgMainviewQuestion = null;
        target.txtMainViewQuestionNumber = null;
        target.imgClearAnswer = null;
        target.imgMainVolume = null;
        target.txtGradeSubjectName = null;
        target.txtChapterTestTitle = null;
        target.txtTestType = null;
        target.txtTotalQuestionNumber = null;
        target.txtTotalDuration = null;
    }
}
