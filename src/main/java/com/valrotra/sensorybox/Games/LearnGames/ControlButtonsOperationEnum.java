/*
 * Pairs each step direction with a signed offset, +1 for next and -1 for previous.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public enum ControlButtonsOperationEnum {

    NextOne(1),
    PreviousOne(-1);

    private int controlButtonOperation;

    ControlButtonsOperationEnum(int controlButtonOperation) {
        this.controlButtonOperation = controlButtonOperation;
    }

    public int getControlButtonOperation() {
        return controlButtonOperation;
    }
}
