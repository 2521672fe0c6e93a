/*
 * Declares access to the current and root view controllers and a lookup by name that returns an
 * array, since more than one controller can match. It also provides factories for action sheets
 * and pop-ups whose option callbacks are Rhino Function objects.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution;

import com.oblenia.appconkit.jee.javascript.interfaces.server.popups.IActionSheet;
import com.oblenia.appconkit.jee.javascript.interfaces.server.popups.IPopUp;
import com.oblenia.appconkit.jee.javascript.interfaces.solution.controller.IViewController;

import org.mozilla.javascript.Function;

public interface ISolutionController {
    IViewController currentViewController();
    IViewController rootViewController();
    IViewController[] findViewControllerByName(String value);
    IActionSheet<Function> createActionSheet();
    IPopUp<Function> createPopUp();
}
