// Stand-in for the protector's native loader, which is not part of this project. CustomBackground's
// methods are plain Java, so there is nothing to register and this does nothing.
package unnamed;

public class Roll {

    public static void classesInit0(int classId) {
    }
}
