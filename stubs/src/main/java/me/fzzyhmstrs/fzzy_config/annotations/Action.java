// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.annotations.Action.
package me.fzzyhmstrs.fzzy_config.annotations;

public enum Action {
    RESTART, RELOG, RELOAD_BOTH, RELOAD_DATA, RELOAD_RESOURCES
}
