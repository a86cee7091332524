/*
 * Maps a capacity code and an overflow policy to a concrete coroutine channel, choosing between a
 * suspending buffered channel and a conflated buffered channel that drops elements on overflow.
 * The $default companion fills in any omitted arguments from a bit mask and then hands off to the
 * same factory.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ChannelFactoryKt {
   // Capacity codes: -2 buffered with the default size, -1 conflated, 0 rendezvous, Integer.MAX_VALUE unlimited.
   public static final <E> Channel<E> createChannel(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
      BufferedChannel channel;
      // The special capacity codes are tested first; any other value, including an ordinary
      // positive size, falls through to the innermost branch.
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  // A plain size with SUSPEND makes senders wait while the buffer is full. Any
                  // other policy uses the conflated variant with the same size, so capacity 5 with
                  // DROP_OLDEST keeps the five newest elements.
                  if (onBufferOverflow == BufferOverflow.SUSPEND) {
                     channel = new BufferedChannel<>(capacity, onUndeliveredElement);
                  } else {
                     channel = new ConflatedBufferedChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
                  }
               } else {
                  // Unlimited capacity ignores the overflow policy, because the buffer never
                  // fills.
                  channel = new BufferedChannel<>(Integer.MAX_VALUE, onUndeliveredElement);
               }
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new BufferedChannel<>(0, onUndeliveredElement);
            } else {
               // A rendezvous channel has no buffer to drop from, so a non-suspending policy turns
               // it into a one-slot dropping channel.
               channel = new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
            }
         } else {
            // Conflated already means dropping the oldest element, so only the default SUSPEND
            // policy is accepted here; DROP_LATEST with this code throws.
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
               throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }

            channel = new ConflatedBufferedChannel<>(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
         }
      } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
         channel = new BufferedChannel<>(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), onUndeliveredElement);
      } else {
         channel = new ConflatedBufferedChannel<>(1, onBufferOverflow, onUndeliveredElement);
      }

      return channel;
   }

   // Applies the default arguments selected by the bit mask.
   public static Channel createChannel$default(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask, Object marker) {
      // A caller that omits all three arguments passes mask 7 and gets a rendezvous channel with
      // SUSPEND and no undelivered-element handler.
      if ((mask & 1) != 0) {
         capacity = 0;
      }

      if ((mask & 2) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      if ((mask & 4) != 0) {
         onUndeliveredElement = (Function1)null;
      }

      return createChannel(capacity, onBufferOverflow, onUndeliveredElement);
   }
}
