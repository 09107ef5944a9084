/*
 * Static 2D geometry helpers on libGDX Vector2, Circle and Rectangle values, where a Circle only
 * supplies its centre point. Angles passed around as floats are in degrees, with GetAngle and
 * RadiansToAngle mapping atan2 output into the range 0 to 360. Most methods write into a result
 * vector the caller supplies instead of allocating one. Several methods also use static scratch
 * vectors, which every call overwrites, so calls must not overlap across threads. Polygon routines
 * read PolyPoint lists through their v field and treat the list as closed, so the last point joins
 * the first.
 */
package com.talmezo.common;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Geometry
{
	static final double PI = Math.PI;
	static final double TWOPI = PI*2.0;

	/**
	 * Static scratch vectors used by the reflection, direction and segment-distance methods; each
	 * call overwrites them, so a caller must not pass them in as arguments or results.
	 */
	static Vector2 tmpTangentUnitVector = new Vector2(0.0f,0.0f);
	static Vector2 tmpHitVec = new Vector2(0.0f,0.0f);

	static Vector2 dirVector  = new Vector2();
	
	static Vector2 point1  = new Vector2();
	static Vector2 point2  = new Vector2();
	
	static Vector2 perpend1  = new Vector2();
	static Vector2 perpend2  = new Vector2();
	
	static Vector2 tmpPointForLineDist = new Vector2();
	
	private final static boolean printDirectionDebug = false;
		
	/**
	 * Fills vector with the unit vector at aDirection degrees; for example 90 gives roughly (0,1),
	 * since MathUtils sin and cos are approximations.
	 */
	static public void GetVector(float aDirection, Vector2 vector) {
        final float rad = AngleToRadians(aDirection);
        vector.x = MathUtils.cos(rad);
        vector.y = MathUtils.sin(rad);
    }
	
	/**
	 * These four overloads store the difference point2 minus point1, so the result points from the
	 * first point to the second.
	 */
	static public void GetVector(Vector2 aLinePoint1, Circle aLinePoint2, Vector2 aVectorRESULT)
	{
		aVectorRESULT.x = aLinePoint2.x - aLinePoint1.x;
		aVectorRESULT.y = aLinePoint2.y - aLinePoint1.y;
	}

	static public void GetVector(Circle aLinePoint1, Vector2 aLinePoint2, Vector2 aVectorRESULT)
	{
		aVectorRESULT.x = aLinePoint2.x - aLinePoint1.x;
		aVectorRESULT.y = aLinePoint2.y - aLinePoint1.y;
	}

	static public void GetVector(Vector2 aLinePoint1, Vector2 aLinePoint2, Vector2 aVectorRESULT)
	{
		aVectorRESULT.x = aLinePoint2.x - aLinePoint1.x;
		aVectorRESULT.y = aLinePoint2.y - aLinePoint1.y;
	}

	static public void GetVector(Circle aLinePoint1, Circle aLinePoint2, Vector2 aVectorRESULT)
	{
		aVectorRESULT.x = aLinePoint2.x - aLinePoint1.x;
		aVectorRESULT.y = aLinePoint2.y - aLinePoint1.y;
	}

	/**
	 * Midpoint of the two points; (0,0) and (4,2) give (2,1).
	 */
	static public void GetCenterOfVector(Vector2 aLinePoint1, Vector2 aLinePoint2, Vector2 aVectorRESULT)
	{
		aVectorRESULT.x = aLinePoint1.x + (aLinePoint2.x - aLinePoint1.x) / 2.0f;
		aVectorRESULT.y = aLinePoint1.y + (aLinePoint2.y - aLinePoint1.y) / 2.0f;
	}

	/**
	 * atan2 yields -180 to 180 degrees after conversion, and RadiansToAngle shifts negatives by
	 * 360, so straight down, (0,-1), gives 270.
	 */
	static public float GetAngle(Vector2 aVector) 
	{
		final float angle = MathUtils.atan2 (aVector.y, aVector.x);
		return RadiansToAngle(angle);
	}
	static public float GetAngle(float x, float y)
	{
		final float angle = MathUtils.atan2(y, x);
		return RadiansToAngle(angle);
	}

	/**
	 * The tangent is perpendicular to the centre-to-centre hit vector, and the moving vector is
	 * mirrored across it. With a hit vector at 0 degrees, the tangent is at 90; a vector at 30
	 * degrees leaves at 2*90-30 = 150, so its x component is reversed.
	 */
	private static float GetReflectionAngleImpl(Vector2 aHitVec,Vector2 aCircle1Vector)
	{
		float tangentAngle = GetAngle(aHitVec) + 90.0f;

		GetVector(tangentAngle,tmpTangentUnitVector);

		float reflectionAngle = GetReflectionAngle(tmpTangentUnitVector,aCircle1Vector);
		return reflectionAngle;
	}

	public static float GetReflectionAngle(Circle aCircle1,Vector2 aCircle1Vector,Circle aSolidCircle2)
	{
		GetVector(aCircle1, aSolidCircle2, tmpHitVec);
		return GetReflectionAngleImpl(tmpHitVec, aCircle1Vector);
	}

	public static float GetReflectionAngle(Vector2 aCircle1,Vector2 aCircle1Vector,Vector2 aSolidCircle2)
	{
		GetVector(aCircle1, aSolidCircle2, tmpHitVec);
		return GetReflectionAngleImpl(tmpHitVec, aCircle1Vector);
	}



	/**
	 * Mirrors the reflective direction about the platform direction as 2*platform - reflective.
	 * With a platform at 0 and an incoming 30, the raw result is -30, which becomes 330. Because
	 * both inputs come from GetAngle in [0,360), the raw value lies between -360 and 720, so a
	 * single correction leaves it in [0,360].
	 */
	public static float GetReflectionAngle(Vector2 aPlatformVector, Vector2 aReflectiveVector)
	{
		float platformAngle = GetAngle(aPlatformVector);
		float reflectiveAngle = GetAngle(aReflectiveVector);

		float reflectionAngle = platformAngle + (platformAngle - reflectiveAngle);

		if (reflectionAngle < 0.0)
			reflectionAngle += 360.0f;
		if (reflectionAngle > 360.0)
			reflectionAngle -= 360.0f;
		return reflectionAngle;
	}

	static public float DistanceBetweenPoints(Vector2 aLinePoint1, Circle aLinePoint2)
	{
		return DistanceBetweenPoints(aLinePoint1.x, aLinePoint1.y,aLinePoint2.x, aLinePoint2.y);
	}

	public static float DistanceBetweenPoints(Circle aLinePoint1, Circle aLinePoint2)
	{
		return DistanceBetweenPoints(aLinePoint1.x, aLinePoint1.y,aLinePoint2.x, aLinePoint2.y);
	}

	public static float DistanceBetweenPoints(Vector2 aLinePoint1, Vector2 aLinePoint2)
	{
		return DistanceBetweenPoints(aLinePoint1.x, aLinePoint1.y,aLinePoint2.x, aLinePoint2.y);
	}

	/**
	 * Euclidean distance in float; the other overloads forward their centre or vector coordinates
	 * here.
	 */
	public static float DistanceBetweenPoints(float x1, float y1,float x2, float y2)
	{
		final float distance = (float) Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
		return distance;
	}
	

	/**
	 * Perpendicular distance to the infinite line through the two points: the absolute 2D cross
	 * product divided by the line length. For the point (0,1) and the line (0,0)-(2,0): |2*(0-1) -
	 * 0*0| / 2 = 1. The line points must differ, otherwise the denominator is zero.
	 */
	public static float PointDistanceFromLineNOTLINESEGMENT(Vector2 aPoint,Vector2 aLinePoint1,Vector2 aLinePoint2)
	{
		float numerator = (aLinePoint2.x - aLinePoint1.x) * (aLinePoint1.y - aPoint.y) - (aLinePoint1.x - aPoint.x) * (aLinePoint2.y - aLinePoint1.y);
		if (numerator < 0.0f)
		{
			numerator = -numerator;
		}

		float denominator = (float)Math.sqrt(((aLinePoint2.x - aLinePoint1.x) * (aLinePoint2.x - aLinePoint1.x)) + ((aLinePoint2.y - aLinePoint1.y) * (aLinePoint2.y - aLinePoint1.y)));
		return numerator / denominator;
	}

	public static float PointDistanceFromLineNOTLINESEGMENT(Vector2 aPoint,Circle aLinePoint1,Circle aLinePoint2)
	{
		float numerator = (aLinePoint2.x - aLinePoint1.x) * (aLinePoint1.y - aPoint.y) - (aLinePoint1.x - aPoint.x) * (aLinePoint2.y - aLinePoint1.y);
		if (numerator < 0.0f)
		{
			numerator = -numerator;
		}

		float denominator = (float)Math.sqrt(((aLinePoint2.x - aLinePoint1.x) * (aLinePoint2.x - aLinePoint1.x)) + ((aLinePoint2.y - aLinePoint1.y) * (aLinePoint2.y - aLinePoint1.y)));
		return numerator / denominator;
	}
	
	/**
	 * Same logic as the Vector2 overload below, taking its line end points from Circle centres.
	 */
	static public float PointDistanceFromLineSegment(Vector2 aPoint,Circle aLinePoint1,Circle aLinePoint2)
	{
		float distance1 = DistanceBetweenPoints(aPoint, aLinePoint1);
		float distance2 = DistanceBetweenPoints(aPoint, aLinePoint2);
		float distanceFromLine = PointDistanceFromLineNOTLINESEGMENT(aPoint, aLinePoint1, aLinePoint2);

		float endPointDistance = DistanceBetweenPoints(aLinePoint1, aLinePoint2);
		if (distance1 <= endPointDistance && distance2 <= endPointDistance) // if dist between end points is smaller than distance to the measure point, then its outside of the segment --> use the line distance
		{
			if (distance1 > distance2)
			{
				if (distance2 > distanceFromLine)
				{
				}
				else			
				{
					distanceFromLine = distance2;
				}
			}
			else
			{
				if (distance1 > distanceFromLine)
				{
				}
				else
				{
					distanceFromLine = distance1;
				}
			}
		}
		else
		{
			if (distance1 > distance2)
			{
				distanceFromLine = distance2;
			}
			else
			{
				distanceFromLine = distance1;
			}
		}
		
		return distanceFromLine;
	}
	
	/**
	 * Same steps as the Vector2 overload below, reading the line end points from Circle centres.
	 */
	public static boolean GetDirectionVectorToPointFromLine(Circle linep1,Circle linep2,
			Vector2 pointAwayFromLine,Vector2 resultDirection)
	{
		boolean isValid = true;
		dirVector.x = linep2.x - linep1.x;
		dirVector.y = linep2.y - linep1.y;
		getPerpendicularVector(dirVector, perpend1, perpend2);
		
		point1.x = linep1.x + perpend1.x;
		point1.y = linep1.y + perpend1.y;
		
		point2.x = linep1.x + perpend2.x;
		point2.y = linep1.y + perpend2.y;
		
		float d1 = Geometry.DistanceBetweenPoints(pointAwayFromLine, point1);
		float d2 = Geometry.DistanceBetweenPoints(pointAwayFromLine, point2);
		
		if (d1 < d2)
		{
			GetIdentityVector(perpend1, resultDirection);
		}
		else if (d2 < d1)
		{
			GetIdentityVector(perpend2, resultDirection);
		}
		else
		{
			resultDirection.x = 0.0f;
			resultDirection.y = 0.0f;
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Picks which of the two normals of the line points toward pointAwayFromLine. It offsets both
	 * normals from linep1 and keeps the one whose tip is nearer the point, then writes it out as a
	 * unit vector. For the line (0,0)-(1,0) and the point (3,2), the tips are (0,1) and (0,-1).
	 * The first is nearer, so the result is (0,1). It returns false with a zero vector when the
	 * distances tie, as when the point lies on the line or both end points are equal.
	 */
	public static boolean GetDirectionVectorToPointFromLine(Vector2 linep1,Vector2 linep2,
			Vector2 pointAwayFromLine,Vector2 resultDirection)
	{
		boolean isValid = true;
		dirVector.x = linep2.x - linep1.x;
		dirVector.y = linep2.y - linep1.y;
		getPerpendicularVector(dirVector, perpend1, perpend2);
		
		point1.x = linep1.x + perpend1.x;
		point1.y = linep1.y + perpend1.y;
		
		point2.x = linep1.x + perpend2.x;
		point2.y = linep1.y + perpend2.y;
		
		float d1 = Geometry.DistanceBetweenPoints(pointAwayFromLine, point1);
		float d2 = Geometry.DistanceBetweenPoints(pointAwayFromLine, point2);
		
		if (d1 < d2)
		{
			GetIdentityVector(perpend1, resultDirection);
		}
		else if (d2 < d1)
		{
			GetIdentityVector(perpend2, resultDirection);
		}
		else
		{
			resultDirection.x = 0.0f;
			resultDirection.y = 0.0f;
			isValid = false;
		}
		
		return isValid;
	}
	
	/**
	 * retvalPerpend is dir rotated +90 degrees, (-y, x), and retvalPerpend2 is rotated -90
	 * degrees, (y, -x); both keep the length of dir.
	 */
	public static void getPerpendicularVector(Vector2 dir, Vector2 retvalPerpend,Vector2 retvalPerpend2)
	{
		retvalPerpend.x = -dir.y;
		retvalPerpend.y = dir.x;

		retvalPerpend2.x = dir.y;
		retvalPerpend2.y = -dir.x;
	}
	
	
	/**
	 * Copies the coordinates into the shared tmpPointForLineDist, so the returned value must be
	 * used before the next call.
	 */
	static public float PointDistanceFromLineSegment(float x,float y,Vector2 aLinePoint1,Vector2 aLinePoint2)
	{
		tmpPointForLineDist.x = x;
		tmpPointForLineDist.y = y;
		
		return PointDistanceFromLineSegment(tmpPointForLineDist,aLinePoint1,aLinePoint2);
	}
	
	/**
	 * If the point is no farther than the segment length from both end points, the result is the
	 * smaller of the nearer end point distance and the line distance. Otherwise it is the nearer
	 * end point distance. For the segment (0,0)-(2,0), the point (1,1) gives 1 and the point (5,0)
	 * gives 3.
	 */
	static public float PointDistanceFromLineSegment(Vector2 aPoint,Vector2 aLinePoint1,Vector2 aLinePoint2)
	{
		float distance1 = DistanceBetweenPoints(aPoint,aLinePoint1);
		float distance2 = DistanceBetweenPoints(aPoint,aLinePoint2);
		float distanceFromLine = PointDistanceFromLineNOTLINESEGMENT(aPoint,aLinePoint1,aLinePoint2);

		float endPointDistance = DistanceBetweenPoints(aLinePoint1,aLinePoint2);
		if (distance1 <= endPointDistance && distance2 <= endPointDistance) // if dist between end points is smaller than distance to the measure point, then its outside of the segment --> use the line distance
		{
			if (distance1 > distance2)
			{
				if (distance2 > distanceFromLine)
				{
				}
				else			
				{
					distanceFromLine = distance2;
				}
			}
			else
			{
				if (distance1 > distanceFromLine)
				{
				}
				else
				{
					distanceFromLine = distance1;
				}
			}
		}
		else
		{
			if (distance1 > distance2)
			{
				distanceFromLine = distance2;
			}
			else
			{
				distanceFromLine = distance1;
			}
		}

		return distanceFromLine;

	}
	
	/**
	 * Multiplies by pi/180; 180 becomes about 3.14159.
	 */
	static public float AngleToRadians(float aAngle)
	{
		float angle = 0.0174532925f * aAngle;
		return angle;
	}

	/**
	 * Multiplies by 180/pi, then wraps one step into the 0 to 360 range; -pi/2 gives -90, which
	 * becomes 270.
	 */
	public static float RadiansToAngle(float aRadians)
	{
		float angle = aRadians * 57.2957795f;
		if (angle > 360.0) 
		{
			angle -= 360.0f;
		}

		if (angle < 0.0) 
		{
			angle += 360.0f;
		}
		return angle;
	}
	
	/**
	 * Per-axis tolerance used by CompareWithMargin; the test is strict, so a difference of exactly
	 * 0.001 counts as different.
	 */
	static final float ZERO_DIFFERENCE = 0.001f;
	
	/**
	 * Compares each axis on its own, so the tolerance region is a square, not a circle.
	 */
	static public boolean CompareWithMargin(Vector2 aP1,Vector2 aP2)
	{
		float absfloatx = aP1.x - aP2.x;
		if (absfloatx < 0.0f)
		{
			absfloatx = -absfloatx;
		}

		float absfloaty = aP1.y - aP2.y;
		if (absfloaty < 0.0f)
		{
			absfloaty = -absfloaty;
		}

		return absfloatx < ZERO_DIFFERENCE && absfloaty < ZERO_DIFFERENCE;
	}

	public static boolean IsPointInRect(Vector2 aPoint,Rectangle aRect)
	{
		return aRect.contains(aPoint.x, aPoint.y);
	}
	
	/**
	 * Distance from aVector to aVector2; Math.sqrt(0) is also 0, so the zero check only skips the
	 * square root call.
	 */
	public static float GetLengthOfVector(Vector2 aVector,Vector2 aVector2)
	{
		final float x = (aVector2.x - aVector.x);
		final float y = (aVector2.y - aVector.y);
				
		if (x != 0 || y != 0)
		{
		    final float distance = (float)Math.sqrt(x * x + y * y);
		    return distance;
		}

		return 0.0f;
	}
	
	public static float GetLengthOfVector(Vector2 aVector)
	{
		if (aVector.x != 0 || aVector.y != 0)
		{
		    final float distance = (float)Math.sqrt(aVector.x * aVector.x + aVector.y * aVector.y);
		    return distance;
		}

		return 0.0f;
	}
	
	
	/**
	 * Returns p1 + unitDirection * length * t, with t uniform in [0,1], which is a point on the
	 * segment. returnValue must be a different object from p1 and p2, because it receives the unit
	 * direction before p1 is read.
	 */
	public static void GetRandomPointFromLine(Vector2 p1,Vector2 p2,Vector2 returnValue)
	{
		final float length = GetLengthOfVector(p1, p2);
		if (length < 0.001f)
		{
			returnValue.set(p1);
		}
		
		final float randPos = MathUtils.random(0.0f, 1.0f);
		
		GetIdentityVector(p1, p2,returnValue);
		returnValue.x = p1.x + returnValue.x * length * randPos;
		returnValue.y = p1.y + returnValue.y * length * randPos;
	}
	
	public static float GetLengthOfVector(float x,float y)
	{
		if (x != 0 || y != 0)
		{
		    final float distance = (float)Math.sqrt(x * x + y * y);
		    return distance;
		}

		return 0.0f;
	}
	
	/**
	 * Normalises to length 1, so (3,4) gives (0.6,0.8); a zero vector gives (0,0) instead of
	 * dividing by zero.
	 */
	public static void GetIdentityVector(Vector2 aVector,Vector2 identityVectorRESULT)
	{
		if (aVector.x == 0.0f && aVector.y == 0.0f)
		{
			identityVectorRESULT.x = 0.0f;
			identityVectorRESULT.y = 0.0f;
		}
		else
		{
			final float vectorTotalLength = (float) Math.sqrt(aVector.x * aVector.x + aVector.y * aVector.y);
			identityVectorRESULT.x = aVector.x / vectorTotalLength;
			identityVectorRESULT.y = aVector.y / vectorTotalLength;
		}
	}
	
	public static void GetIdentityVector(Vector2 aLinePoint1,Vector2 aLinePoint2,Vector2 identityVectorRESULT)
	{
		final float vecx = aLinePoint2.x - aLinePoint1.x;
		final float vecy = aLinePoint2.y - aLinePoint1.y;
		
    	if (vecx == 0.0f && vecy == 0.0f)
    	{
    		identityVectorRESULT.x = 0.0f;
    		identityVectorRESULT.y = 0.0f;
    	}
    	else
    	{
	        final float vectorTotalLength = (float) Math.sqrt(vecx * vecx + vecy * vecy);
	        identityVectorRESULT.x = vecx / vectorTotalLength;
	        identityVectorRESULT.y = vecy / vectorTotalLength;
    	}
	}
	
	
	static public void checkValidity(Vector2 vec)
	{
		checkValidity(vec.x);
		checkValidity(vec.y);
	}
	
	/**
	 * The exception is thrown and caught at once, only to print the current call stack next to the
	 * message. Nothing is rethrown, so the caller carries on with the invalid value.
	 */
	static public void checkValidity(float f)
	{
		if (Float.isInfinite(f) || Float.isNaN(f)) 
		{
	        System.out.println("Float is not valid! " + f);
	        try
	        {
	        	throw new RuntimeException ("Float is not valid! ");
	        }
	        catch(Exception e)
	        {
	        	e.printStackTrace();
	        }
	    }
		    
	}

	private static Vector2 p1 = new Vector2();
	private static Vector2 p2 = new Vector2();

	/**
	 * Winding-angle test that sums the signed angle each edge subtends at (x,y). The total is
	 * close to plus or minus 2*pi inside and close to 0 outside, and pi sits between the two. For
	 * example, a square around the point gives four steps of pi/2, so 2*pi, and counts as inside.
	 * An empty list sums to 0 and gives false. The test uses the static p1 and p2 scratch vectors.
	 */
	static public boolean IsInsidePolygon(ArrayList<PolyPoint> polygon,float x,float y)
	{
		float angle=0.0f;

		int n = polygon.size();

		for (int i=0; i<n; i++)
		{
			p1.x = polygon.get(i).v.x - x;
			p1.y = polygon.get(i).v.y - y;
			p2.x = polygon.get((i+1)%n).v.x - x;
			p2.y = polygon.get((i+1)%n).v.y - y;

			angle += Angle2D(p1.x,p1.y,p2.x,p2.y);
		}

		return !(Math.abs(angle) < PI);
	}

	static public boolean IsInsidePolygon(ArrayList<PolyPoint> polygon,Vector2 p)
	{
		return	IsInsidePolygon(polygon, p.x, p.y);
	}

	/**
	 * Signed turn in radians from the first vector to the second, brought into [-pi, pi]. First at
	 * 170 degrees and second at -170 gives -340, which becomes +20 degrees.
	 */
	static public float Angle2D(float x1,float y1,float x2,float y2)
	{
		final float theta1 = MathUtils.atan2(y1,x1);
		final float theta2 = MathUtils.atan2(y2,x2);

		float dtheta = theta2 - theta1;

		while (dtheta > PI)
		{
			dtheta -= TWOPI;
		}

		while (dtheta < -PI)
		{
			dtheta += TWOPI;
		}

		return(dtheta);
	}

	/**
	 * Arithmetic mean of the vertices, not the area centroid; the sums are kept in double to limit
	 * float rounding. An empty list gives (0,0).
	 */
	static public void GetCenterPointOfAPolygon(ArrayList<PolyPoint> polygon, Vector2 aResult)
	{
        if (polygon.size() <=0)
        {
        	aResult.x = 0.0f;
        	aResult.y = 0.0f;
        	return;
        }

        double sumx = 0.0;
        double sumy = 0.0;
        int s = polygon.size();
        
        for (int index = 0; index < s; index++)
        {
        	sumx += polygon.get(index).v.x;
        	sumy += polygon.get(index).v.y;
        }
        aResult.x = (float)(sumx / (double)s);
        aResult.y = (float)(sumy / (double)s);
	}
	
	/**
	 * Shoelace formula. For the square (0,0),(2,0),(2,2),(0,2), XbyY = 8 and YbyX = 0, so the area
	 * is 4. The absolute value makes either winding order positive.
	 */
	static public float GetAreaOfAPolygon(ArrayList<PolyPoint> polygon)
	{
		float XbyY = 0;
		float YbyX = 0;
		int s = polygon.size();
        if (s < 2)
        {
            return 0;
        }

        for (int index = 0; index < s; index++)
        {
            int index2 = index + 1;
            if (index2 >= s)
                index2 = 0;

            float mulxy = polygon.get(index).v.x * polygon.get(index2).v.y;
            XbyY += mulxy;

            float mulyx = polygon.get(index2).v.x * polygon.get(index).v.y;
            YbyX += mulyx;
        }

        float area = (XbyY - YbyX) / 2.0f;
        return Math.abs(area);
    }
	
	private static boolean pointEquals(float x, float x2)
	{
		return (Math.abs(x - x2) < 0.0001f);
	}
	
	public static enum PolygonDirectionEnum
	{
		CounterClockwise,
		Clockwise,
		Undetermined
	}
	
	/**
	 * Result holder for getPolygonDirection; startIndex is the vertex that the direction was
	 * judged at.
	 */
	public static class PolygonDirection
	{
		public PolygonDirectionEnum polygonDir = PolygonDirectionEnum.Undetermined;
		public int startIndex = 0;
	}
	
	/**
	 * Judges orientation at the vertex with the lowest y, taking the first one on ties. Both
	 * neighbours, with wrap-around, then lie level with it or above, so their x positions decide
	 * the winding. A previous point on the left and a next point on the right means
	 * counter-clockwise, with y pointing up. Fewer than three points leave Undetermined and
	 * startIndex 0.
	 */
	public static void getPolygonDirection(ArrayList<PolyPoint> polygon, PolygonDirection polygonDirectionResult)
	{
		PolygonDirectionEnum polygonDir;
		int startIndex = 0;
		polygonDirectionResult.startIndex = startIndex;
		polygonDirectionResult.polygonDir = PolygonDirectionEnum.Undetermined;
		
		int s = polygon.size();
		
		if (s < 3)
		{
			return;
		}
		else
		{
			polygonDir = PolygonDirectionEnum.Undetermined;
		}
		
		Vector2 current;
		startIndex = 0;
		current = polygon.get(startIndex).v;
		
		for (int i = 1; i < s; i++)
		{
			Vector2 p = polygon.get(i).v;
			if (p.y < current.y)
			{
				startIndex = i;
				current = p;
			}
		}

		
		
		int prevIndex;

		if (startIndex - 1 >= 0)
			prevIndex = startIndex - 1;
		else
			prevIndex = s - 1;

		int nextIndex;
		if (startIndex + 1 < s)
			nextIndex = startIndex + 1;
		else
			nextIndex = 0;

		Vector2 prevP = polygon.get(prevIndex).v;
		Vector2 nextP = polygon.get(nextIndex).v;
		

		// Both neighbours directly above the lowest vertex, within 0.0001, give no usable turn.
		if (pointEquals(prevP.x, current.x) && pointEquals(nextP.x, current.x))
		{
			polygonDir = PolygonDirectionEnum.Undetermined;
		}
		else if (pointEquals(prevP.x, current.x))
		{
			// next point on the right side
			if (nextP.x > current.x)
			{
				polygonDir = PolygonDirectionEnum.CounterClockwise;
			}
			else
			{
				polygonDir = PolygonDirectionEnum.Clockwise;
			}

		}
		else if (pointEquals(nextP.x, current.x))
		{
			// prev point is left side so counter clock wise
			if (prevP.x < current.x)
			{
				polygonDir = PolygonDirectionEnum.CounterClockwise;
			}
			else
			{
				polygonDir = PolygonDirectionEnum.Clockwise;
			}
		}
		else if (prevP.x < current.x && nextP.x > current.x)
		{
			polygonDir = PolygonDirectionEnum.CounterClockwise;
		}
		else if (prevP.x > current.x && nextP.x < current.x)
		{
			polygonDir = PolygonDirectionEnum.Clockwise;
		}
		else if (prevP.x > current.x && nextP.x > current.x)
		{
			// Both neighbours lie to the right, so the steeper one has the larger angle. For a
			// current point (0,0), a previous (1,2) at about 63 degrees and a next (2,1) at about
			// 27 degrees, the previous point is higher, giving counter-clockwise.
			float pAngle = GetAngle(prevP.x - current.x, prevP.y - current.y);
			float nAngle = GetAngle(nextP.x - current.x, nextP.y - current.y);
			boolean prevPisInTop;
			if (pAngle > nAngle)
				prevPisInTop = true;
			else
				prevPisInTop = false;

			if (prevPisInTop)
				polygonDir = PolygonDirectionEnum.CounterClockwise;
			else
				polygonDir = PolygonDirectionEnum.Clockwise;

		}
		else if (prevP.x < current.x && nextP.x < current.x)
		{
			// Both neighbours lie to the left, where a higher point has the smaller angle, between
			// 90 and 180, so the test and the outcomes are mirrored.
			float pAngle = GetAngle(prevP.x - current.x, prevP.y - current.y);
			float nAngle = GetAngle(nextP.x - current.x, nextP.y - current.y);
			boolean prevPisInTop;
			if (pAngle < nAngle)
				prevPisInTop = true;
			else
				prevPisInTop = false;

			if (prevPisInTop)
				polygonDir = PolygonDirectionEnum.Clockwise;
			else
				polygonDir = PolygonDirectionEnum.CounterClockwise;
		}
		else
		{
			polygonDir = PolygonDirectionEnum.Undetermined;
		}

		polygonDirectionResult.startIndex = startIndex;
		polygonDirectionResult.polygonDir = polygonDir;
	}
	
	/**
	 * Fills one axis-aligned bounding box per edge and reuses existing Rectangle objects in the
	 * list. With generateFullCircle false, the closing edge from last to first point is skipped.
	 * Surplus rectangles are trimmed.
	 */
	public static void generateCollisionRectangles(ArrayList<PolyPoint> points,ArrayList<Rectangle> collisionRectangles,boolean generateFullCircle)
	{
		// With generateFullCircle false, rectS is s-1, or -1 for an empty list; the trim below
		// clamps it to 0.
		final int s = points.size();		
		int rectS = s;

		if (!generateFullCircle)
		{
			rectS--;
		}
		collisionRectangles.ensureCapacity(rectS);
		
		for (int index = 0; index < s; index++)
        {
			Rectangle rectToUse;
			// Reuses a rectangle already at this index and appends one only when the list is
			// short. For an open chain, the last pass still obtains a rectangle before it breaks,
			// and the trim removes it.
			if (collisionRectangles.size() <= index)
			{
				rectToUse = new Rectangle();
				collisionRectangles.add(rectToUse);
			}
			else
			{
				rectToUse = collisionRectangles.get(index);
			}
				
	        int index2 = index + 1;
	        if (index2 >= s)
	        {
	        	if (!generateFullCircle)
	        	{
	        		break;
	        	}
	            	
	        	index2 = 0;
	        }
	        final Vector2 p = points.get(index).v;
	        final Vector2 p2 = points.get(index2).v;
	        
	        final float minx = Math.min(p.x, p2.x);
	        final float miny = Math.min(p.y, p2.y);
	        
	        final float maxx = Math.max(p.x, p2.x);
	        final float maxy = Math.max(p.y, p2.y);
	        
	        // Width and height are at least 1, so horizontal or vertical edges still get an area;
	        // the edge (0,5)-(10,5) gives the rectangle (0,5,10,1).
	        final float w = Math.max(1.f, maxx - minx);
	        final float h = Math.max(1.f, maxy - miny);
	        
	        rectToUse.set(minx,miny,w,h);
        }
		// remove unused collision rects
		while (collisionRectangles.size() > Math.max(rectS, 0))
		{
			collisionRectangles.remove(collisionRectangles.size()-1);
		}
	}

    

}
