/*
 * Calls plain JDK and Kotlin library operations through CompatHelper and UiCallHelper. Each
 * result, including any exception thrown, is checked against what the library itself gives. The
 * helpers accept loosely typed arguments, so a wrong type surfaces as ClassCastException and
 * unboxing or dereferencing null surfaces as NullPointerException.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Stream;

import kotlin.random.Random;

import org.junit.Test;

// Plain Java and Kotlin calls through the wrappers, and the errors they pass on.
public class JavaCallsTest {

    @Test
    public void stringsAndBuilders() {
        assertTrue(CompatHelper.stringContains("a red fox", "fox"));
        assertEquals("a red cat", CompatHelper.replaceText("a red fox", "fox", "cat"));
        assertEquals('r', UiCallHelper.charAtIndex("a red", 2));
        StringBuilder builder = new StringBuilder("v");
        // Appending a null String writes the four letters null, which is why the result reads
        // vnull2.
        CompatHelper.appendString(builder, null);
        UiCallHelper.appendInt(builder, 2);
        assertEquals("vnull2", CompatHelper.toStringOf(builder));
        assertEquals("12", UiCallHelper.toStringOf(12));
        assertEquals("abc".hashCode(), CompatHelper.hashOf("abc"));
        assertSame(StandardCharsets.UTF_8, CompatHelper.getUtf8Charset());
        assertEquals(new File("out.png").getAbsolutePath(), UiCallHelper.getFileAbsolutePath(new File("out.png")));
    }

    @Test
    public void collectionsIteratorsAndStreams() {
        HashMap<String, Integer> map = new HashMap<>();
        assertNull(CompatHelper.putIntoMap(map, "k", 1));
        // put returns the previous value, so the first call gives null and the second gives 1.
        assertEquals(1, CompatHelper.putIntoMap(map, "k", 2));

        ArrayList<String> list = new ArrayList<>();
        assertTrue(UiCallHelper.addAllToList(list, Arrays.asList("a", "b")));
        assertEquals("b", UiCallHelper.getListItem(list, 1));
        assertTrue(UiCallHelper.hasNextItem(list.iterator()));
        assertFalse(UiCallHelper.hasNextItem(new ArrayList<>().iterator()));
        // anyMatch stops at the first element over 4, which here is 5.
        assertTrue(CompatHelper.anyMatch2(Stream.of(1, 5), (Predicate<Integer>) n -> n > 4));

        String[] array = {"x", "y"};
        // Arrays.asList gives a fixed-size view backed by the array, so set writes through to
        // array[0] while add throws.
        List view = CompatHelper.asList(array);
        view.set(0, "z");
        assertEquals("z", array[0]);
        assertThrows(UnsupportedOperationException.class, () -> view.add("w"));
        assertThrows(IndexOutOfBoundsException.class, () -> UiCallHelper.getListItem(list, 5));
    }

    @Test
    public void reflectionWrapsWhatTheMethodThrows() throws Exception {
        Method concat = CompatHelper.getMethodByName(String.class, "concat", new Class[] {String.class});
        assertEquals("ab", CompatHelper.invokeMethod(concat, "a", new Object[] {"b"}));
        Method charAt = CompatHelper.getMethodByName(String.class, "charAt", new Class[] {int.class});
        // invoke wraps whatever the target throws in InvocationTargetException; the real error is
        // its cause.
        InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
                () -> CompatHelper.invokeMethod(charAt, "a", new Object[] {9}));
        assertTrue(thrown.getCause() instanceof StringIndexOutOfBoundsException);
        // getMethod reports an absent name with a checked NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> CompatHelper.getMethodByName(String.class, "nope", new Class[0]));
    }

    @Test
    public void loggingPrintingBoxingAndRandom() {
        // The global logger is shared across the JVM, so the handler is removed in finally even if
        // logging throws.
        Logger logger = UiCallHelper.getGlobalLogger();
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getLevel() + " " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            CompatHelper.logMessage(logger, Level.WARNING, "quota low");
        } finally {
            logger.removeHandler(handler);
        }
        // A Level's toString is its name, so the record reads WARNING quota low.
        assertEquals(List.of("WARNING quota low"), logged);

        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out, true);
        CompatHelper.printString(writer, "saved=");
        UiCallHelper.printBoolean(writer, true);
        // print adds no line separator, so the two values join into one line.
        assertEquals("saved=true", out.toString());

        assertTrue(UiCallHelper.unboxBoolean(UiCallHelper.boxBoolean(true)));
        assertEquals(Boolean.FALSE, UiCallHelper.getFalseBoolean());
        // Kotlin's nextInt(from, until) excludes until, so 3 and 5 give only 3 or 4. Equal bounds
        // form an empty range, which throws.
        int drawn = UiCallHelper.randomIntInRange(Random.Default, 3, 5);
        assertTrue(drawn == 3 || drawn == 4);
        assertThrows(IllegalArgumentException.class, () -> UiCallHelper.randomIntInRange(Random.Default, 5, 5));
    }

    @Test
    public void wrongTypesAndNullsThrow() {
        // stringLength accepts any object and casts it to String, so an Integer fails at the cast.
        assertThrows(ClassCastException.class, () -> UiCallHelper.stringLength(42));
        assertThrows(ClassCastException.class, () -> CompatHelper.putExtraStrings(new android.content.Intent(), "k", "v"));
        assertThrows(NullPointerException.class, () -> CompatHelper.unboxInt(null));
        assertThrows(NullPointerException.class, () -> UiCallHelper.hashCodeOf(null));
        // Index 2 is one past the end of "ab".
        assertThrows(StringIndexOutOfBoundsException.class, () -> UiCallHelper.charAtIndex("ab", 2));
    }
}
