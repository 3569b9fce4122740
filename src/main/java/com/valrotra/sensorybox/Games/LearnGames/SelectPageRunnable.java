/*
 * Callback that receives a page number.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface SelectPageRunnable
{
    void run(int pageNumber);
}
