/*
 * Holds one label's name and text, background and stroke colour strings; any field left unset
 * stays null.
 */
package com.dalberix.chuanart.utils.LabelFlow;

public class GameLabel {
    public String name;
    public String textColor;
    public String backgroudColor;
    public String strokeColor;

    public GameLabel() {
    }

    public GameLabel(String name) {
        this.name = name;
    }
}
