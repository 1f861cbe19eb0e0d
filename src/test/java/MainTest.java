/*
 * Runs test.main on the committed level_0 and level_1 with typed lines on System.in. No test types
 * q, which would exit the JVM; the end of input ends main through its error catch instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest
{
	private String out;
	private String err;

	// feeds input to test.main and keeps what it prints
	private void run(String input)
	{
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		PrintStream oldErr = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			System.setOut(new PrintStream(outBytes, true));
			System.setErr(new PrintStream(errBytes, true));
			test.main(new String[0]);
		} finally
		{
			System.setIn(oldIn);
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		out = outBytes.toString().replace("\r\n", "\n");
		err = errBytes.toString();
	}

	private static final String FAR_ROUTE = "Oak Ave  Suburb: Elmwood  Length: 4415.0\n"
		+ "Elm St  Suburb: Elmwood  Length: 1415.0\n"
		+ "Great Western Hwy  Suburb: Lakeside  Length: 16952.0\n"
		+ "Lake Rd  Suburb: Lakeside  Length: 3415.0\n\n"
		+ "Pure AStar search";

	@Test
	public void aStarModePrintsSegmentsFromStartToGoal()
	{
		run("1\n3\n7\n");
		assertTrue(out, out.contains(FAR_ROUTE));
	}

	@Test
	public void hierarchicalModeJoinsLevelOneRouteToBothEnds()
	{
		// 3 and 7 are on level_0 only; 202 was on level_1 until its South-Western arc dropped it
		run("2\n3\n7\n2\n202\n124\n");
		assertTrue(out, out.contains(FAR_ROUTE));
		assertTrue(out, out.contains("King Rd  Suburb: Glenrock  Length: 2000.0\n"
			+ "Glen Rd  Suburb: Glenrock  Length: 3237.0\n"
			+ "Great Western Hwy  Suburb: Lakeside  Length: 10238.0\n"));
	}

	@Test
	public void hierarchicalModeCoversEndsOnOrNearOneLevelOneNode()
	{
		// 100 and 124 are both on level_1; 202 and 7 share their nearest level-1 node, and 112 is
		// that of 7
		run("2\n100\n124\n2\n202\n7\n2\n112\n7\n");
		assertTrue(out, out.contains("\nGreat Western Hwy  Suburb: Lakeside  Length: 24952.0\n"));
		assertTrue(out, out.contains("King Rd  Suburb: Glenrock  Length: 2000.0\n"
			+ "Glen Rd  Suburb: Glenrock  Length: 3237.0\n"
			+ "Great Western Hwy  Suburb: Lakeside  Length: 6238.0\n"
			+ "Lake Rd  Suburb: Lakeside  Length: 3415.0\n"));
		assertTrue(out, out.contains("\nGreat Western Hwy  Suburb: Lakeside  Length: 8476.0\n"
			+ "Lake Rd  Suburb: Lakeside  Length: 3415.0\n"));
	}

	@Test
	public void unreachableGoalPrintsMinusOne()
	{
		// no route, or a start equal to the goal, prints no segments, and the next query still runs
		run("1\n3\n9\n1\n3\n3\n1\n1\n4\n");
		assertTrue(out, out.contains("\n-1\n"));
		assertTrue(out, out.contains("Oak Ave  Suburb: Elmwood  Length: 1415.0\n"));
	}

	@Test
	public void nonNumberEndsWithError()
	{
		run("x\n");
		assertTrue(err, err.startsWith("Test: Error: java.lang.NumberFormatException"));
		assertEquals(1, out.split("Pure AStar search").length - 1);
	}
}
