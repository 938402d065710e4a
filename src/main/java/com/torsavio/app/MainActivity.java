/*
 * Activity that hosts the Capacitor bridge, adding no behaviour beyond BridgeActivity.
 */
package com.torsavio.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
