// Working replacement for the maker's library ultralib, written from the mod's call sites: arithmetic formula evaluator.
package dev.galtevo.ultralib.util;

public final class TextUtil {
    public static double evaluateFormula(String formula) {
        Parser parser = new Parser(formula);
        double value = parser.expression();
        if (parser.peek() != -1) {
            throw parser.error();
        }
        return value;
    }

    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        int peek() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
            return pos < text.length() ? text.charAt(pos) : -1;
        }

        boolean eat(char c) {
            if (peek() == c) {
                pos++;
                return true;
            }
            return false;
        }

        IllegalArgumentException error() {
            return new IllegalArgumentException("Invalid formula at " + pos + ": " + text);
        }

        double expression() {
            double value = term();
            while (true) {
                if (eat('+')) {
                    value += term();
                } else if (eat('-')) {
                    value -= term();
                } else {
                    return value;
                }
            }
        }

        double term() {
            double value = factor();
            while (true) {
                if (eat('*')) {
                    value *= factor();
                } else if (eat('/')) {
                    value /= factor();
                } else {
                    return value;
                }
            }
        }

        double factor() {
            if (eat('-')) {
                return -factor();
            }
            if (eat('+')) {
                return factor();
            }
            if (eat('(')) {
                double value = expression();
                if (!eat(')')) {
                    throw error();
                }
                return value;
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos > start && pos < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                    pos++;
                }
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            try {
                return Double.parseDouble(text.substring(start, pos));
            } catch (NumberFormatException e) {
                throw error();
            }
        }
    }
}
