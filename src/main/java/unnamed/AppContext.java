/*
 * Static helpers around a shared application object and type and class reflection. getAppContext
 * returns the stored application object as a Context once appContext is set. expandType
 * recursively resolves a type through a parameter's upper bound or an underlying type while
 * carrying nullability along. The remaining helpers turn an annotation into a class reference,
 * convert between primitive and wrapper classes by name, and build a two-entry error parameter
 * map.
 */
package unnamed;

import android.content.Context;

import com.naver.whaleclass.WhaleClassApplication;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Map;

public final class AppContext {

  public static final float DEFAULT_WIDTH = 24.0F;

  public static final float DEFAULT_HEIGHT = 24.0F;

  /**
   * Must be assigned before getAppContext is called, or that call reports it as uninitialized.
   */
  public static WhaleClassApplication appContext;

  /**
   * Returns null when a type name repeats in set, when a bound or underlying type cannot be
   * obtained, or when a nested expansion returns null. Otherwise it returns the expanded type, or
   * the original type when there is nothing to expand.
   */
  public static final Type expandType(Type type, HashSet set) {
    TypeSystemContext context = TypeSystemContext.INSTANCE;
    TypeName idType = context.nameOf(type);
    // set.add is false for a name already visited, which ends recursion through cyclic bounds with
    // null at the final else.
    if (set.add(idType)) {
      TypeVariable newType = TypeCheckers.INSTANCE.parameterOf(idType);
      if (newType != null) {
        Type2 bound;
        if (newType instanceof TypeVariable) {
          bound = TypeFactory.upperBound((TypeVariable) newType);
        } else {
          StringBuilder buildMessage = new StringBuilder();
          buildMessage.append("ClassicTypeSystemContext couldn't handle: ").append(newType).append(", ");
          Class type2Class = newType.getClass();
          Diagnostics.fail(ClassNames.describe(Reflection.INSTANCE, type2Class, buildMessage));
          bound = null;
        }

        Type expanded = expandType(bound, set);
        if (expanded != null) {
          // b is true when the bound itself has an underlying type or is marked nullable.
          boolean b = TypeCheckers.INSTANCE.hasUnderlyingType(context.nameOf(bound))
              || (bound instanceof Type3 && TypeCheckers.INSTANCE.isMarkedNullable((Type3) bound));

          // Nullable expansion plus nullable original plus b keeps the bound, made nullable.
          // Otherwise, a non-nullable expansion of a definitely-nullable original is made
          // nullable.
          if (expanded instanceof Type3 && TypeCheckers.INSTANCE.isMarkedNullable((Type3) expanded) && TypeCheckers.INSTANCE.isNullable(type) && b) {
            return context.makeNullable(bound);
          } else if (!TypeCheckers.INSTANCE.isNullable(expanded) && type instanceof Type3 && TypeCheckers.INSTANCE.isDefinitelyNullable((Type3) type)) {
            return context.makeNullable(expanded);
          } else {
            return expanded;
          }
        }
        return null;
      } else if (TypeCheckers.INSTANCE.hasUnderlyingType(idType)) {
        UnderlyingType underlying;
        if (type instanceof Type2) {
          underlying = UnderlyingTypes.underlyingType((Type2) type);
        } else {
          StringBuilder buildMessage2 = new StringBuilder();
          buildMessage2.append("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ");
          Class type2Class2 = type.getClass();
          Diagnostics.fail(ClassNames.describe(Reflection.INSTANCE, type2Class2, buildMessage2));
          underlying = null;
        }

        // A missing underlying type, including the unhandled-type branch above, ends the expansion
        // with null.
        if (underlying == null) {
          return null;
        } else {
          Type newType2 = expandType(underlying, set);
          if (newType2 == null) {
            return null;
          } else if (!TypeCheckers.INSTANCE.isNullable(type)) {
            return newType2;
          } else if (!TypeCheckers.INSTANCE.isNullable(newType2) && (!(newType2 instanceof Type3) || !TypeCheckers.INSTANCE.isMarkedNullable((Type3) newType2))) {
            return context.makeNullable(newType2);
          }
        }
      }

      return type;
    } else {
      return null;
    }
}

  public static final ClassReference javaClass(Annotation annotation) {
    Class annotationType = annotation.annotationType();
    return Reflection.INSTANCE.kotlinClass(annotationType);
  }

  public static final Context getAppContext() {
    WhaleClassApplication whaleClassApplication = appContext;
    if (whaleClassApplication != null) {
      return whaleClassApplication;
    }
    // If uninitialized returns normally, throw null raises a NullPointerException, so this method
    // never returns null.
    PropertyErrors.uninitialized("appContext");
    throw null;
  }

  /**
   * Builds a map with exactly the keys "errorCode" and "position".
   */
  public static Map errorParams(String str, String str2) {
    return MapUtils.mapOf(new Pair("errorCode", str), new Pair("position", str2));
  }

  public static final Class toJavaClass(ClassReference im) {
    // Works only for ClassBased references; any other implementation fails with
    // ClassCastException.
    return ((ClassBased) im).getJClass();
  }

  /**
   * Primitive classes are swapped for their wrappers by name, e.g. int.class becomes
   * Integer.class; non-primitive classes come back unchanged.
   */
  public static final Class toBoxedClass(ClassReference im) {
    Class aClass = (Class) toJavaClass(im);

    if (!aClass.isPrimitive()) {
      return aClass;
    }

    switch (aClass.getName()) {
      case "boolean":
        aClass = Boolean.class;
        break;
      case "byte":
        aClass = Byte.class;
        break;
      case "char":
        aClass = Character.class;
        break;
      case "double":
        aClass = Double.class;
        break;
      case "float":
        aClass = Float.class;
        break;
      case "int":
        aClass = Integer.class;
        break;
      case "long":
        aClass = Long.class;
        break;
      case "short":
        aClass = Short.class;
        break;
      case "void":
        aClass = Void.class;
        break;
    }
    return aClass;
  }

  /**
   * Inverse of toBoxedClass, e.g. Integer.class gives int.class; a primitive returns as is, and
   * any non-wrapper class such as String gives null.
   */
  public static final Class toPrimitiveClass(ClassReference im) {
    Class aClass = (Class) toJavaClass(im);

    if (aClass.isPrimitive()) {
      return aClass;
    }

    switch (aClass.getName()) {
      case "java.lang.Boolean":
        return boolean.class;
      case "java.lang.Byte":
        return byte.class;
      case "java.lang.Character":
        return char.class;
      case "java.lang.Double":
        return double.class;
      case "java.lang.Float":
        return float.class;
      case "java.lang.Integer":
        return int.class;
      case "java.lang.Long":
        return long.class;
      case "java.lang.Short":
        return short.class;
      case "java.lang.Void":
        return void.class;
      default:
        return null;
    }
  }
}
