/*
 * Holds one question number with answered and selected flags. Both flags start false and change
 * only through their setters, and no field carries a Gson annotation.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

public class QuestionNumberResponse {

    private int number;
    private boolean isAnswered = false;
    private boolean isSelected = false;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
