package com.talrolor.ayoblajar.data.network.model.FinishExam;

/**
 * Held by ExamInfo; no member of it is read.
 */
public class Syllabus {

}
