/*
 * Sends a search term off to be searched and waits for its results.
 */
package com.valrotra.sensorybox.actors.youtube;

interface ISearchYoutube {
	void sendSearchTermAndWaitForResults(String searchTerm);
}
