/*
 * Holds the previous and next page tokens of a search, with no setters; the constructor and
 * getters are package-private, so only this package uses them.
 */
package com.valrotra.sensorybox.actors.youtube;

public class SearchToken {

    private String prevSearchToken;
    private String nextSearchToken;

    SearchToken(String prevSearchToken, String nextSearchToken) {
        this.prevSearchToken = prevSearchToken;
        this.nextSearchToken = nextSearchToken;
    }

    String getPrevSearchToken() {
        return prevSearchToken;
    }

    String getNextSearchToken() {
        return nextSearchToken;
    }
}
