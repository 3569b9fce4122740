package com.valrotra.sensorybox;

/**
 * Has no members and no behavior.
 */
public class ServiceGenerator {
}
