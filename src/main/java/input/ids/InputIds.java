package input.ids;

public final class InputIds {
    public static int fourDigitInputPlaceholder = 2132018313;

    private InputIds() {
    }
}
