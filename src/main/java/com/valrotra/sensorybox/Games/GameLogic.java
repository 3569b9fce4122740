/*
 * Empty base class; AlphabetGameLogic extends it but inherits no members from it.
 */
package com.valrotra.sensorybox.Games;

public class GameLogic {
}
