/*
 * Platforms the app tells apart: desktop, Android, iOS and HTML.
 */
package com.valrotra.sensorybox.screens;

public enum DeviceType {
    Desktop, Android, iOS, html
}
