// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.annotations.RequiresAction.
package me.fzzyhmstrs.fzzy_config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresAction {
    Action action();
}
