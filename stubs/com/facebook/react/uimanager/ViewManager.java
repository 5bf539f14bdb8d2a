// Stand-in for React Native, the host.
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
