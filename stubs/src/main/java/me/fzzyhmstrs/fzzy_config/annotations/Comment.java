// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.annotations.Comment.
package me.fzzyhmstrs.fzzy_config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
