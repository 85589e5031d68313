// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.api.RegisterType.
package me.fzzyhmstrs.fzzy_config.api;

public enum RegisterType {
    BOTH, SERVER, CLIENT
}
