/*
 * Reads TypeLabel's values back from this class at run time and checks that ExposureCheckTypeMap's
 * switch map gives THROTTLE the value 1.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bytedance.applog.exposure.ExposureCheckType;

import org.junit.Test;

@TypeLabel({ "first", "second" })
public class TypesTest {

   @FunctionTargetMarker
   @Test
   public void labelsAndExposureMap() {
      assertArrayEquals(new String[] { "first", "second" }, TypesTest.class.getAnnotation(TypeLabel.class).value());
      assertEquals(1, ExposureCheckTypeMap.$SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()]);
   }
}
