/*
 * Pairs a direct and an indirect AccountLinkViewModel in mutable fields and prints both from
 * toString.
 */
package app.outcome;

import org.jetbrains.annotations.NotNull;

public final class OutcomeSource {
    public AccountLinkViewModel directBody;
    public AccountLinkViewModel indirectBody;

    public OutcomeSource(AccountLinkViewModel directBody, AccountLinkViewModel indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    /**
     * Output looks like OSOutcomeSource{directBody=..., indirectBody=...}, and a null body is
     * appended as the text null.
     */
    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OSOutcomeSource{directBody=");
        sb.append(this.directBody);
        sb.append(", indirectBody=");
        sb.append(this.indirectBody);
        sb.append("}");
        return sb.toString();
    }
}
