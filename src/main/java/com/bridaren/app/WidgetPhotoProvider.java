/*
 * A photo widget whose behaviour all comes from BaseWidgetProvider.
 */
package com.bridaren.app;

import unnamed.BaseWidgetProvider;

public class WidgetPhotoProvider extends BaseWidgetProvider {
}
