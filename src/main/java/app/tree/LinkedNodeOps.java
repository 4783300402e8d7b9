/*
 * Sets TreeOps values for '~' runs, with '~' as both fill and pad character and a width of 2;
 * compare returns 2 only when both runs are at least two long.
 */
package app.tree;

import app.tree.sentinel.SentinelNode;
import app.tree.runs.NewsViewModel;

import app.tree.nodes.BriteRenExplainerViewModel;
import app.tree.nodes.CreatePocketResult;
import app.tree.ops.TreeOps;

/**
 * Wraps the nodes between two '~' runs in a {@link SentinelNode}.
 */
public final class LinkedNodeOps implements TreeOps {

    @Override
    public final int compare(NewsViewModel o1, NewsViewModel o2) {
        // Example: lengths 3 and 2 give 2, while lengths 1 and 5 give 0 because one run is shorter
        // than two.
        int structureIndex1 = o1.length;
        int structureIndex2 = o2.length;
        // Both runs must be at least two long.
        if (structureIndex1 >= 2 && structureIndex2 >= 2) {
            return 2;
        }
        return 0;
    }

    @Override // TreeOps
    public final void insertBefore(CreatePocketResult createPocketResult, CreatePocketResult createPocketResult2, int len) {
        BriteRenExplainerViewModel sentinelNode = new SentinelNode();
        // Move the nodes after createPocketResult, up to createPocketResult2, into sentinelNode.
        BriteRenExplainerViewModel child = createPocketResult.next;
        while (child != null && child != createPocketResult2) {
            // The next sibling is saved before appendChild so the walk continues along the old
            // list; if createPocketResult2 is null or never reached, every later sibling is moved.
            BriteRenExplainerViewModel next = child.next;
            sentinelNode.appendChild(child);
            child = next;
        }
        // Insert sentinelNode right after createPocketResult.
        sentinelNode.unlink();
        sentinelNode.next = createPocketResult.next;
        if (createPocketResult.next != null) {
            createPocketResult.next.previous = sentinelNode;
        }
        sentinelNode.previous = createPocketResult;
        createPocketResult.next = sentinelNode;
        sentinelNode.parent = createPocketResult.parent;
        // When the sentinel ends up last in the list, the parent's lastChild has to point to it,
        // which needs a non-null parent.
        if (sentinelNode.next == null) {
            sentinelNode.parent.lastChild = sentinelNode;
        }
    }

    @Override // TreeOps
    public final char getFillChar() {
        return '~';
    }

    @Override // TreeOps
    public final int getWidth() {
        return 2;
    }

    @Override // TreeOps
    public final char getPadChar() {
        return '~';
    }
}
