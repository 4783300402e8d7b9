/*
 * Contract for the queries and type builders an implementation provides over this package's marker
 * interfaces, on top of the inherited areEqualSimpleTypes. Inputs are markers, while many results
 * are types from the Sv, Tv and bv packages. Callers therefore move between marker and concrete
 * forms through asSimpleType, asClassType and asConcreteType. Methods whose return lacks @NotNull,
 * such as asClassType, getArgument and typeConstructorOf, carry no non-null contract.
 */
package app.types.model;

import Sv.D_2;
import Sv.Q_2;
import Sv.S_2;
import Sv.i0_2;
import Sv.n0_2;
import Sv.p0_2;
import Sv.t_2;
import Sv.z0_2;

import bv.a0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeSystemContext extends TypeEquivalenceChecker {
    /**
     * Pairs with getArgumentAt: both read a CountryField, such as a TypeArgumentList or the value
     * asArgumentListOfSimple returns.
     */
    int argumentListSize(@NotNull CountryField arguments);

    int argumentsCount(@NotNull KotlinTypeMarker type);

    boolean areEqualTypeConstructors(@NotNull TypeConstructorMarker first, @NotNull TypeConstructorMarker second);

    @NotNull
    i0_2 asArgumentList(@NotNull KotlinTypeMarker type);

    @NotNull
    CountryField asArgumentListOfSimple(@NotNull SimpleTypeMarker type);

    ClassTypeMarker asClassType(@NotNull SimpleTypeMarker type);

    @NotNull
    S_2 asSimpleType(@NotNull KotlinTypeMarker type);

    @NotNull
    Tv.j_2 getClassFqName(@NotNull ClassTypeMarker type);

    @NotNull
    i0_2 getCapturedTypes(@NotNull SimpleTypeMarker type);

    Q_2 getCapturedType(@NotNull TypeVariableMarker type);

    TypeArgumentMarker getArgument(@NotNull SimpleTypeMarker type, int index);

    @NotNull
    TypeArgumentMarker getArgumentAt(@NotNull CountryField arguments, int index);

    @NotNull
    z0_2 getArgumentType(@NotNull TypeArgumentMarker argument);

    @NotNull
    n0_2 getCustomTypeVariable(@NotNull Fv.b_2 source);

    @NotNull
    Variance getVariance(@NotNull TypeArgumentMarker argument);

    /**
     * Takes the AboutYouViewModel2 form that getParameters and getParameterAt return, whereas
     * getVariance takes a TypeArgumentMarker.
     */
    @NotNull
    Variance getVarianceOfArgument(@NotNull AboutYouViewModel2 parameter);

    t_2 typeConstructorOf(@NotNull SimpleTypeMarker type);

    @NotNull
    Collection<KotlinTypeMarker> getSuperTypes(@NotNull SimpleTypeMarker type);

    @NotNull
    p0_2 getTypeKind(@NotNull KotlinTypeMarker type);

    @NotNull
    Collection<KotlinTypeMarker> getUpperBounds(@NotNull TypeConstructorMarker constructor);

    @NotNull
    List<TypeArgumentMarker> getTypeArguments(@NotNull KotlinTypeMarker type);

    boolean hasFlexibleNullability(@NotNull KotlinTypeMarker type);

    boolean isCapturedType(@NotNull KotlinTypeMarker type);

    boolean isCapturedTypeConstructor(@NotNull TypeConstructorMarker constructor);

    boolean isClassTypeConstructor(@NotNull TypeConstructorMarker constructor);

    boolean isDefinitelyNotNullable(@NotNull KotlinTypeMarker type);

    boolean isErrorTypeConstructor(@NotNull TypeConstructorMarker constructor);

    boolean isError(@NotNull KotlinTypeMarker type);

    boolean isFinalClassifier(@NotNull TypeConstructorMarker constructor);

    boolean isInnerClass(@NotNull ClassTypeMarker type);

    boolean isIntersection(@NotNull SimpleTypeMarker type);

    boolean isFlexible(@NotNull KotlinTypeMarker type);

    boolean isUnitConstructor(@NotNull TypeConstructorMarker constructor);

    boolean isNothing(@NotNull SimpleTypeMarker type);

    boolean isStubType(@NotNull KotlinTypeMarker type);

    boolean isMarkedNullable(@NotNull SimpleTypeMarker type);

    boolean isNotNullable(@NotNull SimpleTypeMarker type);

    boolean isNullableType(@NotNull KotlinTypeMarker type);

    boolean isRawType(@NotNull KotlinTypeMarker type);

    boolean isParameterizedTypeConstructor(@NotNull TypeConstructorMarker constructor);

    boolean isSameTypeArgument(@NotNull AboutYouViewModel2 parameter, TypeConstructorMarker constructor);

    boolean isStarProjection(@NotNull SimpleTypeMarker type);

    boolean isTypeAliasConstructor(@NotNull TypeConstructorMarker constructor);

    @NotNull
    KotlinTypeMarker lowerBoundIfFlexible(@NotNull KotlinTypeMarker type);

    @NotNull
    SimpleTypeMarker makeNullable(@NotNull SimpleTypeMarker type);

    S_2 withCheckMode(@NotNull SimpleTypeMarker type, @NotNull CheckMode mode);

    int parametersCount(@NotNull TypeConstructorMarker constructor);

    @NotNull
    S_2 versionCode(@NotNull FlexibleTypeMarker type);

    @NotNull
    S_2 withNullability(@NotNull SimpleTypeMarker simpleTypeMarker, boolean nullable);

    /**
     * lowerBound and upperBound take a TypeVariableMarker, whereas lowerBoundIfFlexible and
     * upperBoundIfFlexible take any KotlinTypeMarker.
     */
    @NotNull
    S_2 lowerBound(@NotNull TypeVariableMarker type);

    @NotNull
    S_2 upperBound(@NotNull TypeVariableMarker type);

    @NotNull
    S_2 upperBoundIfFlexible(@NotNull KotlinTypeMarker type);

    boolean isStarArgument(@NotNull TypeArgumentMarker argument);

    a0_2 getTypeDescriptor(@NotNull TypeConstructorMarker constructor);

    a0_2 getTypeParameterDescriptor(@NotNull TypeParameterMarker parameter);

    @NotNull
    CheckMode getMode(@NotNull ClassTypeMarker type);

    @NotNull
    TypeArgumentMarker getSubtypeArgument(@NotNull KotlinTypeMarker type, int index);

    S_2 getSubstitutedType(@NotNull KotlinTypeMarker type);

    D_2 getTypeParameterClassifier(@NotNull KotlinTypeMarker type);

    boolean isValueClass(@NotNull ClassTypeMarker type);

    z0_2 getInlineClassUnderlyingType(@NotNull ClassTypeMarker type);

    @NotNull
    Tv.c_2 getTypeProjection(@NotNull SimpleTypeMarker type);

    boolean isInlineClassType(@NotNull SimpleTypeMarker type);

    boolean isSimpleStubType(@NotNull SimpleTypeMarker type);

    @NotNull
    List<AboutYouViewModel2> getParameters(@NotNull TypeConstructorMarker constructor);

    @NotNull
    AboutYouViewModel2 getParameterAt(@NotNull TypeConstructorMarker constructor, int index);

    /**
     * The only method returning nothing; its effect on the given type and constructor is left to
     * the implementation.
     */
    void initializeConstructor(@NotNull SimpleTypeMarker type, @NotNull TypeConstructorMarker constructor);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    @NotNull
    z0_2 combineTypes(@NotNull ArrayList types);

    @NotNull
    z0_2 asConcreteType(@NotNull KotlinTypeMarker type);
}
