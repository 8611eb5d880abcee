package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import java.io.Serializable;

/**
 * Held by CurrentQuestion and QuestionPaper; no member of it is read.
 */
public class Subject implements Serializable {

}
