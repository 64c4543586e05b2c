/*
 * Passes a value to ValueHolder and stores an action and a view beside it. Nothing here invokes
 * the action.
 */
package animation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import property.ValueHolder;

public final class ValueHolderAction extends ValueHolder<Object> {
   public final Function1 action;
   public final View view;

   public ValueHolderAction(Object value, Function1 action, View view) {
      super(value);
      this.action = action;
      this.view = view;
   }
}
