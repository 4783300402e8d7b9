/*
 * Stores every argument of one ChartContent call so the call can be repeated through a
 * two-parameter function object. Each invoke forwards the stored values unchanged, adds the
 * Composer it receives first, and passes both stored changed masks through updateChangedFlags
 * after setting bit 0 of the first one.
 */
package app.ui.offset

import chart.Chart
import app.animation2.Owner
import ui.effects.EdgeFadeDrawer
import chart.entry.ChartEntryModel
import label.LabelStyle
import modifier.Modifier2
import app.overlay.EntryOverlay
import ui.padding.PaddingValues
import app.vision.overlay.OverlayRenderer
import runtime.Composer
import runtime.updateChangedFlags
import style.OverlayStyle
import style.TooltipStyle
import subscription.Subscription2

// Re-invokes ChartContent with the captured arguments and the updated changed flags.
internal class ChartLambda(chart:Owner,val model:ChartEntryModel,val text:Modifier2,val position:Subscription2,val actions:Subscription2,val onClick:Subscription2,val placementExcludePadding:Subscription2,val bottomContentNote:EntryOverlay,val actions2:OverlayRenderer,val onClick2:TooltipStyle,val placementExcludePadding2:Boolean,val bottomContentNote2:ChartEntryModel,val gravity:EdgeFadeDrawer,val icon:LabelStyle,val iconColor:OverlayStyle,val paddingValues:PaddingValues,val callback:Function1<Any, Unit>,val changed:Int,val changed1:Int
) : Function2<Any,Any,Any> {
    val chart: Chart = chart

    override fun invoke(  p1: Any,  p2: Any): Any {
        // The second argument is only cast and never read again, so a value that is not an Int
        // throws ClassCastException before ChartContent runs.
        p2 as Int
        // The Chart-typed field is cast back to Owner here, and a stored changed of 4 becomes 5
        // before updateChangedFlags.
        ChartContent(chart as Owner,model, text,  position, actions,onClick,placementExcludePadding,bottomContentNote,actions2,  onClick2, placementExcludePadding2, bottomContentNote2 ,gravity,icon, iconColor,paddingValues, callback, p1 as Composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
        return Unit
    }
}
