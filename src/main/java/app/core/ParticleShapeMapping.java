/*
 * Maps each particle Shape constant, by its ordinal, to a case number from 1 to 9, so switch
 * statements can branch on shape.
 */
package app.core;

import com.bullfrog.particle.enum_.Shape;

public final class ParticleShapeMapping {
   /**
    * Sized to the whole enum, so any Shape not listed below reads 0, which matches no case.
    */
   public static final int[] $SwitchMap$com$bullfrog$particle$enum_$Shape = new int[Shape.values().length];

   static {
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.CIRCLE.ordinal()] = 1;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.HOLLOW_CIRCLE.ordinal()] = 2;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.TRIANGLE.ordinal()] = 3;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.HOLLOW_TRIANGLE.ordinal()] = 4;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.RECTANGLE.ordinal()] = 5;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.HOLLOW_RECTANGLE.ordinal()] = 6;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.PENTACLE.ordinal()] = 7;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.HOLLOW_PENTACLE.ordinal()] = 8;
      $SwitchMap$com$bullfrog$particle$enum_$Shape[Shape.BITMAP.ordinal()] = 9;
   }
}
