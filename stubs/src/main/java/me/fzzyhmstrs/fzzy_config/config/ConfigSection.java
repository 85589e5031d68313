// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.config.ConfigSection (a nested group of settings).
package me.fzzyhmstrs.fzzy_config.config;

public class ConfigSection {
}
