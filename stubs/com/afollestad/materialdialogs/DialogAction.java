// Working replacement for material-dialogs 0.9 (com.afollestad.materialdialogs): dialog buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
