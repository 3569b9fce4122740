/*
 * Empty marker interface; wing units branch on the concrete class.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

public interface IActiveMedia
{

}
